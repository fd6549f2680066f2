/*
 * Platform that waits until platformsActive is set and target.m() is in range, then climbs
 * diagonally, zig-zags and comes back down in a repeating loop. The constructor picks the starting
 * i() value from levelDifficulty, creates the body with the given type and records homeY and
 * homeX. Each tick, a(delta) runs the one-time trigger, then the phase machine, then the
 * subclass's onUpdate. The phase field and the bands homeY + k * step decide each flip, and
 * snapSide puts the body on column homeX or homeX + step.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;

public abstract class CyclePlatform extends a.a.c.e.a_2 {

    public Body body;
    private float step = 130;

    private float homeX, homeY;
    private int phase = 0;
    private a.a.b.a.a_2 target;
    private BodyDef.BodyType bodyType;
    private boolean triggered;
    private boolean active;
    public boolean grounded;

    public CyclePlatform(final float x, final float y, a.a.f.c.c.c region, a.a.f.e.e stage, a.a.d.a.a.d physics, BodyDef.BodyType bodyType,
                         FixtureDef def, a.a.b.a.a_2 target, int numblocks, final Player player, float s, final int levelDifficulty) {
        super(x, y, region, stage);

        this.target = target;
        this.bodyType = bodyType;
        triggered = false;

        active = false;
        grounded = true;

        aa();

        //Starting difficulty
        i(0);
        // Worked values: altSkin gives 3, levelDifficulty 30 gives 4 as a multiple of 10, 45 gives
        // 45 / 20 = 2, and zero or negative keeps i(0).
        if (levelDifficulty > 0) {
            if (Game.getInstance().state.altSkin) {
                i(3);
            } else if (levelDifficulty % 10 == 0) {
                i(4);
            } else {
                i(levelDifficulty / 20);
            }
        }


        this.homeX = x;
        this.homeY = y;

        body = android.support.v4.app.b_2.a(physics, this, bodyType, def);
        this.d(true);

        physics.a(new a.a.d.a.a.b_2(this, body));
        body.setUserData("ground");

        b(G() - step / 2);

        // homeX is re-read from G() after b(G() - step / 2), so the left column follows that call
        // rather than the x argument.
        this.homeX = G();

        body.setTransform(G() / 32, H() / 32, 0f);
    }

    public abstract void onUpdate();

    /**
     * true puts the body at homeX and false at homeX + step, both at the current H(); for example
     * homeX 100 gives 3.125 or 7.1875 after division by 32.
     */
    private void snapSide(boolean state) {
        if (state) {
            body.setTransform((homeX) / 32, H() / 32, 0f);
        } else {
            body.setTransform((homeX + step) / 32, H() / 32, 0f);
        }
    }

    @Override
    protected void a(float delta) {

        super.a(delta);

        if (Game.getInstance().state.platformsActive) {
            if (!triggered) {
                // This fires once, and only with platformsActive, while G() - target.m() is between -600
                // and 704.
                if (G() - target.m() < 22 * 32 && G() - target.m() > -600) {
                    triggered = true;
                    body.setType(bodyType);

                    if (Game.getInstance().state.altSkin) {
                        i(3);
                    }

                    active = true;
                    // Later phases only negate these components, so the climb and descent reuse
                    // this (6, 6) velocity's sizes.
                    body.setLinearVelocity(6f, 6f);
                }
            }
        }

        // Zig-zags up four steps and back down, flipping direction at every step
        if (active) {
            // Worked bands with homeY 0 and step 130: phases 0 to 3 flip in (130, 260), (260,
            // 390), (390, 520) and (520, 650), the last also negating y. Descending, phases 4 to 7
            // flip in (260, 390), (130, 260), (0, 130) and (-130, 0), so nothing flips in (390,
            // 520) on the way down. Bounds are strict and each branch also needs its phase, so a
            // band fires once per pass.
            if (H() > homeY + step && H() < homeY + step * 2 && phase == 0) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 1;
                new StringBuilder().append(G());
                snapSide(false);
            } else if (H() > homeY + step * 2 && H() < homeY + step * 3 && phase == 1) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 2;
                new StringBuilder().append(G());
                snapSide(true);
            } else if (H() > homeY + step * 3 && H() < homeY + step * 4 && phase == 2) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 3;
                snapSide(false);
            } else if (H() > homeY + step * 4 && H() < homeY + step * 5 && phase == 3) {
                body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);

                // grounded stays false from this top reversal until phase 7 returns to 0 below
                // homeY.
                grounded = false;
                phase = 4;
                snapSide(true);
            } else if (H() < homeY + step * 3 && H() > homeY + step * 2 && phase == 4) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 5;
                snapSide(false);
            } else if (H() < homeY + step * 2 && H() > homeY + step * 1 && phase == 5) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 6;
                snapSide(true);
            } else if (H() < homeY + step * 1 && H() > homeY + step * 0 && phase == 6) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                phase = 7;
                snapSide(false);
            } else if (H() < homeY && H() > homeY + (-1 * step) && phase == 7) {
                body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);
                grounded = true;
                phase = 0;
                snapSide(true);
            }
        }

        // onUpdate runs after the movement step, so subclasses see this tick's phase and velocity.
        onUpdate();
    }
}
