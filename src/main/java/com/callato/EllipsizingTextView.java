package com.callato;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A multi-line TextView; its layouts give it maxLines and an ellipsis at the end.
 */
public class EllipsizingTextView extends TextView
{
	public EllipsizingTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
