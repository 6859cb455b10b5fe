// Stand-in for Google Play Games: keeps the last score submitted and gives the Intents that show the boards.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	public static class Leaderboards
	{
		public static long score;

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score)
		{
			Leaderboards.score = score;
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
		{
			return new Intent(leaderboardId);
		}
	}

	public static class Achievements
	{
		public static Intent getAchievementsIntent(GoogleApiClient client)
		{
			return new Intent("achievements");
		}
	}
}
