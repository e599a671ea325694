package com.callato;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the settings screen; the engine re-reads the preferences when it is left.
 */
public class Preferences extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		((CallaTo) getApplication()).getInterface().onUpdatePreferences();
	}
}
