package com.callato.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import com.callato.CallaTo;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android host (launcher and activity manager) under Robolectric: it starts the
 * backend replacement on loopback, launches the app's HomeLauncher and builds each activity the app
 * starts from its recorded intent, pausing, resuming and destroying them as a device would.
 */
public class Host
{
	public final Backend backend;
	private final List<ActivityController<? extends Activity>> theStack = new ArrayList<>();
	/** Intents for other apps (browser, store), which the host only records. */
	public final List<Intent> outside = new ArrayList<>();

	public Host() throws Exception
	{
		backend = new Backend(Integer.parseInt(System.getProperty("callato.rootUrl").replaceAll(".*:(\\d+)/.*", "$1"))).start();
	}

	public Host launch(Class<? extends Activity> cls, Intent intent) throws Exception
	{
		ActivityController<? extends Activity> c = create(cls, intent);
		if (c != null) theStack.add(c);
		return settle();
	}

	/** Runs the main looper and the engine until no activity is started or finished. */
	public Host settle() throws Exception
	{
		for (int i = 0; i < 10000; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (((EngineStandIn) Shadow.extract(((CallaTo) RuntimeEnvironment.getApplication()).getInterface())).awaitIdle()) continue;
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) start(intent);
			else if (!finishOne()) return this;
		}
		throw new IllegalStateException("the app did not settle");
	}

	private void start(Intent intent)
	{
		if (intent.getComponent() == null)
		{
			outside.add(intent);
			return;
		}
		String name = intent.getComponent().getClassName();
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
			for (int i = 0; i < theStack.size(); i++)
				if (theStack.get(i).get().getClass().getName().equals(name))
					while (theStack.size() > i) destroy(theStack.remove(theStack.size() - 1));
		ActivityController<? extends Activity> top = top();
		if (top != null && !top.get().isFinishing()) top.pause();
		ActivityController<? extends Activity> c;
		try
		{
			c = create(Class.forName(name).asSubclass(Activity.class), intent);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		if (c == null)
		{
			// The one below resumes, unless the finished one started another.
			if (top != null && !top.get().isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) top.resume();
			return;
		}
		theStack.add(c);
		if (top != null && !top.get().isFinishing() && theStack.contains(top)) top.stop();
	}

	/** Creates an activity; one that finishes in onCreate is only destroyed (null), as on a device, any other is started and resumed. */
	private static ActivityController<? extends Activity> create(Class<? extends Activity> cls, Intent intent)
	{
		ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create();
		if (!c.get().isFinishing()) return c.start().postCreate(null).resume().visible().topActivityResumed(true);
		c.destroy();
		return null;
	}

	private boolean finishOne()
	{
		for (int i = theStack.size() - 1; i >= 0; i--)
		{
			if (!theStack.get(i).get().isFinishing()) continue;
			boolean wasTop = i == theStack.size() - 1;
			destroy(theStack.remove(i));
			if (wasTop && top() != null) top().restart().resume();
			return true;
		}
		return false;
	}

	private static void destroy(ActivityController<? extends Activity> c)
	{
		c.pause().stop().destroy();
	}

	private ActivityController<? extends Activity> top()
	{
		return theStack.isEmpty() ? null : theStack.get(theStack.size() - 1);
	}

	/** The activity on top, or null when the app has left. */
	public Activity current()
	{
		return top() == null ? null : top().get();
	}

	/** Presses Back on the current activity: the key goes down and up. */
	public Host back() throws Exception
	{
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return settle();
	}

	/** The texts the current screen shows, one a line. */
	public String screenText()
	{
		StringBuilder out = new StringBuilder();
		collect(current().getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View v, StringBuilder out)
	{
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** Draws the current screen into a PNG file (real pixels under @GraphicsMode(NATIVE)). */
	public void screenshot(String path) throws Exception
	{
		View v = current().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new android.graphics.Canvas(b));
		try (FileOutputStream f = new FileOutputStream(path))
		{
			b.compress(Bitmap.CompressFormat.PNG, 100, f);
		}
	}

	public void stop()
	{
		backend.stop();
	}

}
