package com.cyvaren.level;

/**
 * Blows the player back to the surface (returnToSurface with windLandingX, 800 and subAreaX) when
 * the player overlaps it, once per ride: the ride's cutscene keeps it from starting again.
 */
final class WindZone extends a.a.c.b.b_2 {
    private Level level;

    WindZone(Level level, float x, float y, float width, float height, a.a.f.e.e vertexBufferManager) {
    super(x, y, width, height, vertexBufferManager);
    this.level = level;
    }

    @Override
    protected final void a(float dt) {
        super.a(dt);
        if (this.level.player.a(this) && !this.level.player.cutscene) {
            this.level.player.returnToSurface(this.level.windLandingX, 800.0f, this.level.subAreaX);
        }
    }
}
