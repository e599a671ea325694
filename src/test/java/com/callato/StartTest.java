/*
 * Launches the app through HomeLauncher with a main intent under Robolectric and checks that
 * Explorer shows five named tabs and privileges of CallaTo.LICENSE_TYPE_NONE.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.callato.standin.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startReachesExplorerWithFiveTabsAndBackendSession() throws Exception
	{
		Host host = new Host();
		try
		{
			host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
			Explorer explorer = (Explorer) host.current();
			assertEquals(5, ((ViewPager) explorer.findViewById(R.id.view_pager)).getAdapter().getCount());
			String text = host.screenText();
			// The whole screen text is the failure message, so a missing tab shows what was on
			// screen.
			for (String tab : new String[] {"Examples", "My circuits", "Community", "Bookmarks", "Trash"})
				assertTrue(text, text.contains(tab));
			assertEquals(CallaTo.LICENSE_TYPE_NONE, ((CallaTo) explorer.getApplication()).getPrivileges());
		}
		finally
		{
			// In finally, so the host stops even when an assertion fails.
			host.stop();
		}
	}
}
