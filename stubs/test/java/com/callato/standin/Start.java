package com.callato.standin;

import android.content.Intent;

import com.callato.HomeLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the program as a user would, under Robolectric, with the
 * backend replacement on loopback; prints what the screen shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Host host = new Host();
		try
		{
			host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
			System.out.println("== " + host.current().getClass().getSimpleName() + " shows:");
			System.out.print(host.screenText());
			host.screenshot("target/screenshot.png");
			System.out.println("== screenshot: target/screenshot.png");
		}
		finally
		{
			host.stop();
		}
	}
}
