/*
 * Block that, when onLand is called, steps its body down, runs effect callbacks and then tweens
 * back to its first recorded rest height. a(delta) is final and only adds the subclass's onUpdate
 * after super.a. onLand queues the sinking action and an a(long[], false, listener) call whose c
 * method resets i(0), may bounce the player and restores the body.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.cyvaren.game.Game;

/**
 * A solid block
 */
public abstract class SolidBlock extends a.a.c.e.a_2 {
    /**
     * Public and not assigned in this class; it must be set before onLand, which reads
     * body.getPosition().
     */
    public Body body;

    public boolean shaking = false;

    /**
     * -99 marks "not captured"; only the first onLand records the body's y, so later landings
     * return to that same height.
     */
    private float restY = -99;


    public SolidBlock(float x, float y, a.a.f.c.c.c region, a.a.f.e.e stage) {
        super(x, y, region, stage);
        c(H() + K() / 2f);
    }

    public abstract void onUpdate();

    @Override
    protected final void a(float delta) {
        super.a(delta);
        onUpdate();
    }

    public final void onLand(final Player player) {

        if (restY == -99) {
            restY = body.getPosition().y;
        }

        final SolidBlock self = this;

        // Sink the block a little on each of five short steps
        this.a(new a.a.c.a.i(new a.a.c.a.c(0.05f, new a.a.h.g.g.a_2() {
            @Override
            public void a(a.a.h.g.g schedule, Object worldObj) {
            }

            @Override
            public void b(a.a.h.g.g schedule, Object worldObj) {
                // If b runs on each of the five steps, the body ends 5 * 0.125 = 0.625 below where
                // it started.
                self.body.setTransform(self.body.getPosition().x, self.body.getPosition().y - 0.125f, 0f);
            }
        }), 5));

        a(new long[]{0, 50, 200}, false, new a.a.c.e.a_2.a_3() {
            @Override
            public void a() {
                if (Game.getInstance().effectA != null) {
                    Game.getInstance().effectA.e();
                }
            }

            @Override
            public void b() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void c() {
                self.i(0);

                // The player is bounced only when a(self) holds and its G() is within 50 of the
                // block's; setLinearVelocity(0, 60) also zeroes its horizontal speed.
                if (player.a(self) && Math.abs(player.G() - self.G()) < 50f) {
                    if (Game.getInstance().effectB != null) {
                        Game.getInstance().effectB.e();
                    }

                    player.getBody().setLinearVelocity(0f, 60f);
                }

                // Move the block back to where it rested
                self.a(new a.a.b.b.b.b_2((2f / 4f), new a.a.b.b.b.a_2() {
                    @Override
                    public void a(a.a.b.b.b.b_2 tween) {
                        self.body.setTransform(self.body.getPosition().x, restY, 0f);
                    }
                }));

                self.shaking = false;
            }
        });


    }
}
