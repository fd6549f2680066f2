/*
 * A child scene built entirely in its constructor. It calls a(false), adds one text entity at the
 * camera's m() and n() using the game's loadingFont and the given message, and registers a
 * LevelRestartAction for levelNumber with 2.5f.
 */
package com.cyvaren.level;

import com.cyvaren.game.Game;

/** Shown over a level after a death: the game-over or time-out message, then the level restarts (LevelRestartAction). */
final class GameOverScene extends a.a.c.c.e {
	GameOverScene(a.a.b.a.a_2 camera, Game game, a.a.f.e.e vertexBufferManager, Level level, a.a.b.a_2 engine,
			int levelNumber, String message) {
		a(false);
		c(new a.a.c.f.b_2(camera.m(), camera.n(), game.loadingFont, message, vertexBufferManager));
		a(new a.a.b.b.b.b_2(2.5f, new LevelRestartAction(level, levelNumber)));
	}
}
