package com.callato;

import android.view.View;

public class Util
{
	// visible when true, gone otherwise
	public static void setVisibility(View view, boolean visible)
	{
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	// visible only for a non-empty text
	public static void setVisibility(View view, String text)
	{
		setVisibility(view, text != null && !text.isEmpty());
	}
}
