/*
 * Static "ground" block that takes hits and drops out of the level on its third completed hit when
 * ag() starts at 0. The constructor creates a StaticBody through b_2.a, a(delta) runs super.a and
 * then the subclass's onUpdate, and onHit attaches an a.a.c.a.c built with 0.3f. That action's
 * listener either raises ag() by one or deactivates the body and lowers level.remainingBlocks, and
 * busy links onHit and the listener.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;
import com.cyvaren.level.Level;

public abstract class Checkpoint extends Entity {

    boolean busy;
    private float lastY = -999;
    private Body body;

    public Checkpoint(final float x,
                      final float y,
                      final a.a.f.c.c.c region, a.a.f.e.e stage,
                      a.a.d.a.a.d physics, final FixtureDef def) {


        super(x, y, region, stage);

        this.d(true);

        body = android.support.v4.app.b_2.a(physics, this, BodyDef.BodyType.StaticBody, def);
        // Same "ground" tag that CyclePlatform and OrbitRing put on their bodies.
        body.setUserData("ground");

        float height = body.getPosition().y;
    }

    public abstract void onUpdate();

    @Override
    protected final void a(float delta) {

        // a is final, so subclasses add per-tick behaviour only through onUpdate, which always
        // runs after super.a.
        super.a(delta);
        onUpdate();
    }

    /**
     * busy is set when a hit is taken and cleared at the end of a, so hits arriving in between are
     * dropped.
     * Nothing happens unless C() is true.
     */
    public final void onHit(final Level level) {
        if (!busy) {
            if (C()) {
                final Checkpoint self = this;
                // Set before the action is attached, so a second onHit in the same tick returns at
                // the first check; the listener's b method sets it again as well.
                busy = true;
                a(new a.a.c.a.c(0.3f, new a.a.h.g.g.a_2() {
                    @Override
                    public void a(a.a.h.g.g schedule, Object worldObj) {
                        // Each hit advances the frame; after the last frame the block is removed
                        if (self.ag() < 2) {
                            // Worked trace: ag() 0 becomes 1, then 1 becomes 2, and the next
                            // completed hit sees 2 and takes the removal branch.
                            self.i(self.ag() + 1);

                            if (self.ag() == 0) {
                                if (Game.getInstance().musicTrack != null) {
                                    Game.getInstance().musicTrack.e();
                                }
                            } else {
                                if (Game.getInstance().musicTrack != null) {
                                    Game.getInstance().musicTrack.e();
                                }
                            }
                        } else {
                            if (Game.getInstance().musicTrack != null) {
                                Game.getInstance().musicTrack.e();
                            }
                            self.c(false);
                            body.setActive(false);
                            level.registerBlock(self, false);

                            // remainingBlocks is clamped at 0 so extra removals cannot drive it
                            // negative; the change sits between beginUpdate and endUpdate of
                            // blockCounter.
                            level.blockCounter.beginUpdate();
                            level.remainingBlocks--;
                            if (level.remainingBlocks < 0) {
                                level.remainingBlocks = 0;
                            }
                            level.blockCounter.endUpdate();
                        }
                        self.busy = false;
                    }

                    @Override
                    public void b(a.a.h.g.g schedule, Object worldObj) {
                        self.busy = true;
                    }
                }));
            }
        }
    }
}
