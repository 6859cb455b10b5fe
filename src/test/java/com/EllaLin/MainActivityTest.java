/*
 * Robolectric tests drive MainActivity through the same JsInterface object its page receives as
 * "Android". They check the stored record, vibration, the Play Store link, the newest-game fetch
 * and the Play Games screens.
 */
package com.EllaLin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import com.google.android.gms.games.Games;
import gamecontent.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	/**
	 * Field initializers run for each test instance, so every test gets a fresh activity whose
	 * record starts at "0".
	 */
	JsInterface js = (JsInterface) shadowOf(activity.webView).getJavascriptInterface("Android");

	@Test
	public void record()
	{
		assertEquals("0", js.GetRecord());
		js.SetRecord("7");
		assertEquals("7", js.GetRecord());
	}

	@Test
	public void vibrate()
	{
		js.vibrate();
		assertTrue(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());
	}

	@Test
	public void storePage()
	{
		js.openMarket("com.b");
		assertEquals("market://details?id=com.b", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void newestGame() throws Exception
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The package name is listed first. The server skips the app named in the request, so it
		// answers with com.b.
		System.setProperty("http.proxyPort", "" + ContentServer.start(activity.getPackageName(), "com.b"));
		js.GetImageNameFromURL();
		String url = "";
		// Polls up to 100 times, 50 ms apart (about 5 s). Idling the main looper each time lets
		// work posted back to the main thread run.
		for (int i = 0; i < 100 && !url.startsWith("javascript:"); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			url = shadowOf(activity.webView).getLastLoadedUrl();
		}
		assertEquals("javascript:setImageAndHtml(\"com.b.png\",\"<b>com.b<\\/b>\",\"com.b\")", url);
	}

	@Test
	public void leaderboardAndAchievements()
	{
		js.SetRecord("42");
		js.setPlayServicesScore();
		assertEquals(42, Games.Leaderboards.score);
		assertEquals(MainActivity.LEADERBOARD_ID, shadowOf(activity).getNextStartedActivity().getAction());
		js.setPlayServicesAch();
		assertEquals("achievements", shadowOf(activity).getNextStartedActivity().getAction());
	}
}
