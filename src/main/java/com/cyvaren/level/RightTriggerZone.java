/*
 * Per-frame zone check that mirrors LeftTriggerZone. Entering while no zone is active clears
 * leftTriggered, sets inTriggerZone and inRightTrigger, and calls showPipeHint(false). Leaving
 * clears inRightTrigger and hides the hints only when the left zone doesn't hold the player.
 */
package com.cyvaren.level;

final class RightTriggerZone extends a.a.c.b.b_2 {
    private Level level;

    RightTriggerZone(Level level, float x, float y, float width, float height, a.a.f.e.e vertexBufferManager) {
        super(x, y, width, height, vertexBufferManager);
        this.level = level;
    }

    @Override
    protected final void a(float dt) {
        super.a(dt);
        // Inside means a(this) holds, the player is not dead, and G() differs by less than 20.
        if (!this.level.player.a(this) || this.level.player.dead || Math.abs(this.level.player.G() - G()) >= 20.0F) {
            this.level.inRightTrigger = false;
            // The left zone's own flag keeps the shared inTriggerZone set while the player is
            // still inside it.
            if (this.level.inTriggerZone && !this.level.inLeftTrigger) {
                this.level.inTriggerZone = false;
                this.level.hidePipeHints();
            }
        } else if (!this.level.inTriggerZone) {
            this.level.leftTriggered = false;
            this.level.inTriggerZone = true;
            this.level.inRightTrigger = true;
            this.level.showPipeHint(false);
        }
    }
}
