package com.callato;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A multi-line TextView that ends with an ellipsis when its text exceeds maxLines.
 */
public class EllipsizingTextView extends TextView
{
	public EllipsizingTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setEllipsize(TextUtils.TruncateAt.END);
	}
}
