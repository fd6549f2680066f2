/*
 * Timer callback that ends the level. It picks the timeout text when built with timedOut true, or
 * the game-over text otherwise, and hands that text to a new GameOverScene set on the level.
 */
package com.cyvaren.level;

import uk.superjungleformario.adventurejungleword.R;

/** Game over action. */
final class GameOverTimerActionB implements a.a.b.b.b.a_2 {
	private Level level;
	private boolean timedOut;
	
	GameOverTimerActionB(Level c, boolean timedOut) {
		this.level = c;
		this.timedOut = timedOut;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		String defaultMsg = level.game.activity.getString(R.string.gameover);
		String actualMsg = timedOut ? level.game.activity.getString(R.string.timeout) : defaultMsg;
		
		// Use a separate scene to handle game over details.
		level.setScene(new GameOverScene(level.camera, level.game, level.vertexBufferManager, level, level.engine, level.levelNumber, actualMsg), false, true, true);
	}
}
