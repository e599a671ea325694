package com.callato;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the what's new text of the layout until dismissed.
 */
public class WhatsNew extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whats_new_dialog);
		findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
