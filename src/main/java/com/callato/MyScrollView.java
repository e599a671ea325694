/*
 * Reports each scroll offset change to at most one listener, after ScrollView has processed it,
 * passing the new and old left and top offsets as x and y.
 */
package com.callato;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes to one listener.
 */
public class MyScrollView extends ScrollView
{
	public interface OnScrollListener
	{
		void onScroll(int x, int y, int oldx, int oldy);
	}

	/**
	 * Only one listener is held: a later setOnScrollListener replaces it, and null stops the
	 * reports.
	 */
	private OnScrollListener theListener;

	public MyScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener)
	{
		theListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		if (theListener != null)
			theListener.onScroll(l, t, oldl, oldt);
	}
}
