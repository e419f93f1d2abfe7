/*
 * Every test gets a freshly set up AppActivity, which creates the GL view and registers with
 * JniHelper. System.out is then captured into printed, and afterwards it is restored and the
 * captured text is echoed. Tests read what the game received through gameReceived.
 */
package com.valritro.crazybird.mm2015;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the launcher activity, as Android does, and reads what the game prints and what its native side receives. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGameTest {

	/**
	 * Keeps the real stream so that showPrinted can put it back.
	 */
	private final PrintStream out = System.out;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The redirect comes after setup, so only output from the test body is captured.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void showPrinted() {
		System.setOut(out);
		// Echoing the captured text keeps it visible in the test run's output.
		out.print(printed);
	}

	/** Runs the events queued on the GL view; gives what the native game has received so far. */
	static List<String> gameReceived() {
		// Idling runs the events that queueEvent posted to the main looper; before this call they
		// have not run.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> received = new ArrayList<String>();
		// The log keeps every entry, so each call returns everything received since the test
		// began, not just the new entries.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
			received.add(item.msg);
		}
		return received;
	}
}
