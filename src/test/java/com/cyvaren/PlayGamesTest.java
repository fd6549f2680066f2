/*
 * Checks how GameActivity answers Play Games connection events, reading the static submitted list
 * of leaderboard scores. Before each test that list is cleared and a times-played count of 7 is
 * stored in the play_games preferences.
 */
package com.cyvaren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.cyvaren.game.Game;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Play Games: the times-played score, one resolution of a failed connection, sign-in results. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
	private GameActivity activity;

	@Before
	public void start() {
		Games.Leaderboards.submitted.clear();
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		activity.getSharedPreferences("play_games", 0).edit().putInt("timesPlayedGP", 7).commit();
	}

	@Test
	public void aConnectedClientSubmitsTheTimesPlayedAndASignInResultReconnects() {
		Game.getInstance().apiClient.connectForTest();
		// Together with connectForTest, these two results with request code 9001 must leave
		// exactly two submissions of the stored 7.
		activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		activity.onActivityResult(9001, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("leaderboard_times_played=7", "leaderboard_times_played=7"), Games.Leaderboards.submitted);
	}

	@Test
	public void aFailedConnectionIsResolvedOnce() {
		final int[] started = {0};
		ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
				PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)) {
			@Override
			public void startResolutionForResult(Activity activity, int requestCode) {
				started[0]++;
			}
		};
		// The second failure must not start another resolution; the anonymous override counts
		// starts instead of launching anything.
		activity.onConnectionFailed(result);
		activity.onConnectionFailed(result);
		assertEquals(1, started[0]);
	}
}
