/*
 * Restarts a level in place: the level is reset, the camera gets b(0), and the shared loader from
 * SceneManager is set up and filled again before finishLoad completes the build.
 */
package com.cyvaren.level;

import com.cyvaren.game.Game;
import com.cyvaren.manager.SceneManager;

final class LevelRestartAction implements a.a.b.b.b.a_2 {
    private Level level;
    private int index;

    LevelRestartAction(Level level, int index) {
        this.level = level;
        this.index = index;
    }

    @Override // a.a.b.b.b.a_2
    public final void a(a.a.b.b.b.b_2 timerHandler) {
        // Reset before reloading so the loader rebuilds from levelData at this index; finishLoad
        // runs only after load returns.
        this.level.resetLevel();
        Game.getInstance().camera.b(0.0f);
        // setUp gets false as its first flag here, where a fresh load in SceneManager.loadLevel
        // passes true.
        SceneManager.getInstance().loader.setUp(this.level, false, true, true);
        // The map is not read again; load receives the levelData already held by the level.
        SceneManager.getInstance().loader.load(this.level, this.level.levelData, this.index);
        Level.finishLoad(this.level);
    }
}
