/*
 * Shows the game page index.html from the app's assets in a JavaScript-enabled WebView and hands
 * it a JsInterface under the name "Android". When the Play Games client reports a connection,
 * onConnected reads IsLeaderBoardConnect and either submits currentRecord and opens the
 * leaderboard, or opens achievements. Both fields must therefore be set before the client
 * connects.
 */
package com.EllaLin;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class MainActivity extends Activity implements GoogleApiClient.ConnectionCallbacks {
	static final String LEADERBOARD_ID = "leaderboard";

	WebView webView;
	GoogleApiClient mGoogleApiClient;
	int currentRecord;
	boolean IsLeaderBoardConnect;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsInterface(this), "Android");
		setContentView(webView);
		mGoogleApiClient = new GoogleApiClient(this);
		webView.loadUrl("file:///android_asset/index.html");
	}

	@Override
	public void onConnected(Bundle connectionHint)
	{
		if (IsLeaderBoardConnect)
			setGooglePlayLeadboradScore();
		else
			ShowkAchivments();
	}

	void setGooglePlayLeadboradScore()
	{
		// The score is submitted before the leaderboard screen opens, so the board that is shown
		// already includes currentRecord.
		Games.Leaderboards.submitScore(mGoogleApiClient, LEADERBOARD_ID, currentRecord);
		startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, LEADERBOARD_ID), 1);
	}

	void ShowkAchivments()
	{
		startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 2);
	}
}
