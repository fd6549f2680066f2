package com.cyvaren.level;

import uk.superjungleformario.adventurejungleword.R;

/** Game over action. */
final class GameOverTimerActionA implements a.a.b.b.b.a_2 {
	private Level level;
	private boolean timedOut;
	
	GameOverTimerActionA(Level c, boolean timeoutOver) {
		this.level = c;
		this.timedOut = timeoutOver;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// The generic message is read even when it is not used.
		String defaultMsg = level.assets.resources.getString(R.string.gameover);
		// A timeout shows the timeout string, and any other game over shows the generic one.
		String actualMsg = timedOut ? level.assets.resources.getString(R.string.timeout) : defaultMsg;
		
		// Use a separate scene to handle game over details.
		level.setScene(new GameOverScene(level.context, level.assets, level.vbo, level, level.parentScene, level.progress, actualMsg), false, true, true);
	}
}
