/*
 * Button that, when a touch event's g() holds, calls c(-5000) on the camera's o(), calls
 * adManager.f() if ads are enabled, calls f() on the music, and replaces the scene with a
 * StoreScreen whose last argument is true. When f() holds instead, it plays the click sound.
 */
package com.cyvaren.level;

final class RetryButton extends a.a.c.e.b_2 {
    private Level level;

    RetryButton(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
        // The y argument is ignored; the button is always placed at 668.
        super(x, 668.0F, region, vertexBufferManager);
        this.level = level;
    }

    @Override
    public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.g()) {
            level.camera.o().c( -5000.0f);
            if (level.game.adsEnabled) {
                // Any exception from the ad manager is caught and dropped, so the scene change
                // below still happens.
                try {
                    level.game.adManager.f();
                } catch (Exception e) {
                }
            }
            if (!(level.music == null)) {
                level.music.f();
            }
            // (levelNumber - 1) / 20 is integer division: levels 1 to 20 give 0, and level 21
            // gives 1.
            level.setScene(new StoreScreen(level.camera, level.game, level.vertexBufferManager, level, level.engine, true, ((level.levelNumber - 1) / 20), level.music, true), false, true, true);
        } else if (pSceneTouchEvent.f() && !(level.game.clickSound == null)) {
            level.game.clickSound.e();
        }
        // Whatever branch ran, the event is passed to the superclass and its result is returned.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
