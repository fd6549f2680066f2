// Stand-in for Google Play Games: records what a connected client sends. Written from the callers.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public final class Games {
	public static final Api API = new Api("Games.API");
	public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

	private Games() {}

	public static final class Leaderboards {
		/** Scores sent while connected, as "id=score". */
		public static final List<String> submitted = new ArrayList<String>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			if ( client != null && client.isConnected() ) submitted.add(leaderboardId + "=" + score);
		}
	}

	public static final class Achievements {
		/** Achievement ids unlocked while connected. */
		public static final List<String> unlocked = new ArrayList<String>();

		public static void unlock(GoogleApiClient client, String id) {
			if ( client != null && client.isConnected() ) unlocked.add(id);
		}
	}
}
