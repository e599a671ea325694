package com.callato;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Thanks the user, with the text for the paid or the free version, until dismissed.
 */
public class Appreciation extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appreciation);
		boolean isPaid = getIntent().getBooleanExtra(CallaTo.NO_RES("IS_PAID_VERSION"), false);
		((TextView) findViewById(R.id.txtMessage)).setText(isPaid ? R.string.appreciation_paid : R.string.appreciation_free);
		findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
