/*
 * Callback owned by one DroppingPlatform. When it is invoked it calls the platform's U() and then
 * switches the platform's Box2D body to DynamicBody, so gravity starts to act on it.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class DroppingPlatformRelease implements a.a.b.b.b.a_2 {
    private DroppingPlatform owner;

    DroppingPlatformRelease(DroppingPlatform owner) {
        this.owner = owner;
    }

    @Override // a.a.b.b.b.a_2
    public final void a(a.a.b.b.b.b_2 timerHandler) {
        // Runs 0.05 s after landing; a dynamic body lets the platform fall.
        this.owner.U();
        this.owner.body.setType(BodyDef.BodyType.DynamicBody);
    }
}
