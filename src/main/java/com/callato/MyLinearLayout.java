/*
 * Passes each size change of the layout to at most one listener, after LinearLayout has handled
 * it. With no listener set, only the base class sees the change.
 */
package com.callato;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that reports its size changes to one listener.
 */
public class MyLinearLayout extends LinearLayout
{
	public interface OnSizeChangedListener
	{
		void onSizeChanged(int w, int h, int oldw, int oldh);
	}

	/**
	 * Only one listener is kept: setting another replaces it, and setting null stops the reports.
	 */
	private OnSizeChangedListener theListener;

	public MyLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener listener)
	{
		theListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The null check lets the layout be used without ever registering a listener.
		if (theListener != null)
			theListener.onSizeChanged(w, h, oldw, oldh);
	}
}
