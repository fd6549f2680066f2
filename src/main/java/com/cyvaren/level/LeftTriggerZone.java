package com.cyvaren.level;

/**
 * A zone (2 by 10 from the loader). Entering sets leftTriggered and inTriggerZone, and leaving
 * clears inTriggerZone only if the right zone isn't held.
 */
final class LeftTriggerZone extends a.a.c.b.b_2 {
    private Level level;

    LeftTriggerZone(Level level, float x, float y, float width, float height, a.a.f.e.e vertexBufferManager) {
        super(x, y, width, height, vertexBufferManager);
        this.level = level;
    }

    @Override
    protected final void a(float dt) {
        super.a(dt);
        // Inside means a(this) holds, the player is not dead, and G() differs by less than 20;
        // e.g. 19.9 stays in.
        if (!this.level.player.a(this) || level.player.dead || Math.abs(this.level.player.G() - G()) >= 20.0F) {
            this.level.inLeftTrigger = false;
            if (this.level.inTriggerZone && !this.level.inRightTrigger) {
                this.level.inTriggerZone = false;
                this.level.hidePipeHints();
            }
        } else if (!this.level.inTriggerZone) {
             this.level.leftTriggered = true;
             this.level.inTriggerZone = true;
             this.level.inLeftTrigger = true;
             this.level.showPipeHint(true);
        }
    }
}
