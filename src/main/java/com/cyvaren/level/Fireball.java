/*
 * A Projectile whose tick decides when to call fire(), and only while both the entity and its body
 * are active. It fires once the horizontal velocity no longer has drift's sign, or once G() leaves
 * a 650-wide band on either side of the camera's m(). The Level keeps the camera reference needed
 * for that band.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.Projectile;

final class Fireball extends Projectile {
    private Level level;

    Fireball(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsEngine, fixtureDef);
    }

    @Override // com.cyvaren.entity.Projectile
    public final void tick() {
        if (isActive() && this.body.isActive()) {
            // Fires once the a component of the velocity is zero or has the opposite sign to
            // drift, for example drift -2 with a at 0.5.
            if ((this.drift < 0.0f && this.body.getLinearVelocity().x >= 0.0f) || (this.drift > 0.0f && this.body.getLinearVelocity().x <= 0.0f)) {
                fire();
            }
            // Also fires when more than 650 from the camera's m() on either side.
            if (G() > (this.level.camera.m() + 650.0f) || G() < (this.level.camera.m() - 650.0f)) {
                fire();
            }
        }
    }
}
