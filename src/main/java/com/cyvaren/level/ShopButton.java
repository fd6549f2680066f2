/*
 * Button that, when a touch event's g() holds, calls c(-5000) on the camera's o(), calls
 * adManager.f() if ads are enabled, and calls U() and h(0.9f) on itself. It then saves two
 * preferences, calls f() on the music, and replaces the scene with a StoreScreen whose last
 * argument is false. When f() holds instead, it plays the click sound.
 */
package com.cyvaren.level;

final class ShopButton extends a.a.c.e.b_2 {
    private Level level;

    ShopButton(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
        super(x, y, region, vertexBufferManager);
        this.level = level;
    }

    @Override
    public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.g()) {
            level.camera.o().c(-5000.0f);
            if (level.game.adsEnabled) {
                try {
                    // Any exception here is caught and dropped, so the steps below still run.
                    level.game.adManager.f();
                } catch (Exception e) {
                }
            }
            U();
            h(0.9f);
            // Both preferences are committed before the scene changes; coinsCollectedGP stores
            // level.coins as it is at the moment of the touch.
            level.prefs.edit().putBoolean("storeClicked", true).commit();
            level.prefs.edit().putInt("coinsCollectedGP", level.coins).commit();
            if (!(level.music == null)) {
                level.music.f();
            }
            // (levelNumber - 1) / 20 is integer division, so levels 1 to 20 give 0 and level 21
            // gives 1.
            level.setScene(new StoreScreen(level.camera, level.game, level.vertexBufferManager, level, level.engine, true, ((level.levelNumber - 1) / 20), level.music, false), false, true, true);
        } else if (pSceneTouchEvent.f() && !(level.game.clickSound == null)) {
            level.game.clickSound.e();
        }
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
