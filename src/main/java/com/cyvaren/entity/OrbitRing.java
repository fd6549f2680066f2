/*
 * Four platforms share parallel arrays indexed 0 to 3. Slot 0 is the ring object with its own
 * body, and slots 1 to 3 are anonymous a.a.c.e.e parts placed radius away from (x, y). All bodies
 * start static until platformsActive is set and target.m() is in range. Then a(delta) gives every
 * body bodyType and a starting velocity, and seeds states with 0, 2, 4 and 6. From then on, each
 * platform is checked every tick against eight points around (homeX, homeY), snapped onto the one
 * it passes and sent along the next leg, so the four stay a quarter of the cycle apart.
 */
package com.cyvaren.entity;

import a.a.c.a.n;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;
import com.cyvaren.level.Level;

/**
 * A ring of four platforms that starts orbiting its centre once the camera comes near.
 */
public abstract class OrbitRing extends a.a.c.e.a_2 {

    private Body[] bodies = new Body[4];
    private a.a.c.b.a_2[] sprites = new a.a.c.b.a_2[4];
    /**
     * With radius 200 and speed 7 the diagonal points sit at 2/3 radius, about 133.33, and each
     * velocity component is about 2.33 or 4.67.
     */
    private float radius = 200;
    /**
     * Per-platform step 0 to 7 of the eight-point cycle; each value waits for one corner test,
     * then moves to the next.
     */
    private int[] states = new int[4];
    private a.a.c.e.e[] parts = new a.a.c.e.e[4];
    private float speed = 7f;
    private Body body;
    private float homeX, homeY;
    private BodyDef.BodyType bodyType;
    private a.a.b.a.a_2 target;
    private Player player;
    private boolean triggered;
    private boolean armed;

    public OrbitRing(float x, float y, a.a.f.c.c.c region, a.a.f.e.e stage, a.a.d.a.a.d physics, BodyDef.BodyType bodyType,
                     FixtureDef def, a.a.b.a.a_2 target, int numblocks, Player player, float s, Level level, int levelDifficulty) {
        super(x, y, region, stage);

        this.target = target;
        this.bodyType = bodyType;

        armed = false;
        this.triggered = false;

        aa();

        //Starting difficulty
        if (levelDifficulty > 0) {
            if (Game.getInstance().state.altSkin) {
                i(3);
            } else if (levelDifficulty % 10 == 0) {
                i(4);
            } else {
                i(levelDifficulty / 20);
            }
        }

        b(G() - radius);

        h(0.8f);

        this.homeX = x;
        this.homeY = y;

        body = android.support.v4.app.b_2.a(physics, this, BodyDef.BodyType.StaticBody, def);
        physics.a(new a.a.d.a.a.b_2(this, body, true, false));

        // Offsets (0, radius), (radius, 0) and (0, -radius) are the snap points of states 1, 3 and
        // 5, so each part's seeded state 2, 4 or 6 is the leg leaving its start point.
        float[] xx = new float[]{0f, radius, 0f};
        float[] yy = new float[]{radius, 0f, -radius};

        bodies[0] = body;
        parts[0] = this;

        for (int i = 0; i < 3; i++) {
            final a.a.c.e.e part = new a.a.c.e.e(x + xx[i], y + yy[i], region, stage) {

                // Refreshed at the end of every tick even when the player is not carried, so the
                // shift below is always one tick's movement.
                private float lastX = G();

                @Override
                protected void a(float delta) {
                    super.a(delta);

                    // Carry the player standing on this platform along with its horizontal movement
                    if (player.a(this) && !player.c_() && (player.H() - player.K() / 2f) + K() / 2f + 5 > this.H()) {
                        if (!player.dead) {
                            // Worked: G() moving from 300 to 302.5 moves the player by 2.5 and
                            // puts its body at the new G() and H() divided by 32.
                            final float vel = this.G() - lastX;
                            player.b(player.G() + vel);
                            player.getBody().setTransform(new Vector2(player.G() / 32, player.H() / 32), 0f);
                        }
                    }

                    lastX = this.G();
                }
            };
            part.d(true);
            part.h(0.8f);

            parts[i + 1] = part;

            Body groundBody = android.support.v4.app.b_2.a(physics, part, BodyDef.BodyType.StaticBody, def);
            physics.a(new a.a.d.a.a.b_2(part, groundBody, true, false));
            groundBody.setUserData("ground");

            bodies[i + 1] = groundBody;

            if (levelDifficulty > 0) {
                if (Game.getInstance().state.altSkin) {
                    part.i(3);
                } else if (levelDifficulty % 10 == 0) {
                    part.i(4);
                } else {
                    part.i(levelDifficulty / 20);
                }
            }
        }


        final a.a.c.e.d trail = new a.a.c.e.d(x, y, Game.getInstance().atlas, stage);
        trail.a(new a.a.c.a.i(new n(0.05f, 3f)));

        this.d(true);

        body.setUserData("ground");
        this.player = player;
        body.setType(bodyType);

        for (int i = 0; i < 4; i++) {
            // One a.a.c.b.a_2 per slot, built from the platform's G() and H(), the home point and
            // 5f, and refreshed from the same values on every triggered tick.
            final a.a.c.b.a_2 dbg = new a.a.c.b.a_2(parts[i].G(), parts[i].H(), this.homeX, homeY, 5f, stage);
            dbg.a(a.a.h.a.b.a_2.b);
            level.c(dbg);

            if (i != 0) {
                // Slot 0 is this object, so only parts 1 to 3 are passed to level.c here.
                level.c(parts[i]);
            }

            sprites[i] = dbg;
        }
        level.c(trail);
    }

    @Override
    protected void a(float delta) {

        super.a(delta);

        // This fires once, and only with platformsActive, when G() - target.m() lies between -600 and
        // 704 (22 * 32).
        if (!armed && Game.getInstance().state.platformsActive) {
            if (G() - target.m() < 22 * 32 && G() - target.m() > -600) {
                armed = true;

                // Each slot starts on the leg into its seeded state, in units of speed: slot 0
                // (1/3, 2/3) as after state 7, slot 1 (2/3, -1/3) as after state 1, slot 2 (-1/3,
                // -2/3) as after state 3, and slot 3 (-2/3, 1/3) as after state 5.
                float[] values = new float[]{speed * 0.33333334f, speed * 0.6666667f, speed * -0.33333334f, speed * -0.6666667f};
                float[] values2 = new float[]{speed * 0.6666667f, speed * -0.33333334f, speed * -0.6666667f, speed * 0.33333334f};

                for (int i = 0; i < 4; i++) {
                    if (Game.getInstance().state.altSkin) {
                        parts[i].i(3);
                    }

                    bodies[i].setType(bodyType);
                    bodies[i].setLinearVelocity(values[i], values2[i]);
                    states[i] = 0 + (i << 1);
                }

                triggered = true;
            }
        }

        onUpdate();

        // triggered is set only together with armed, so this loop starts on the arming tick, after
        // onUpdate has already run.
        if (triggered) {
            // Each platform walks through eight points of the ring; on reaching one it is snapped there and steered to the next
            for (int i = 0; i < 4; i++) {
                sprites[i].a(parts[i].G(), parts[i].H(), homeX, homeY);

                // Each branch needs the exact state and both coordinate tests, so a platform
                // changes state at most once per tick and only in cycle order.
                if (parts[i].H() > homeY + radius && parts[i].G() > homeX && states[i] == 1) {
                    bodies[i].setTransform(homeX / 32, (homeY + radius) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * 0.6666667f, speed * -0.33333334f);

                    // The player's y velocity takes the platform's new y velocity and keeps its
                    // own x velocity; the transitions into states 6, 7 and 0 do not do this.
                    if (player.a(parts[i]) && player.needsReset && !player.dead) {
                        player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, speed * -0.33333334f));
                    }

                    states[i] = 2;
                } else if (parts[i].H() < homeY && parts[i].G() > homeX + radius && states[i] == 3) {
                    bodies[i].setTransform((homeX + radius) / 32, homeY / 32, 0f);
                    bodies[i].setLinearVelocity(speed * -0.33333334f, speed * -0.6666667f);

                    if (player.a(parts[i]) && player.needsReset && !player.dead) {
                        player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, speed * -0.6666667f));
                    }

                    states[i] = 4;
                } else if (parts[i].H() < homeY - radius && parts[i].G() < homeX && states[i] == 5) {
                    bodies[i].setTransform(homeX / 32, (homeY - radius) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * -0.6666667f, speed * 0.33333334f);

                    states[i] = 6;
                } else if (parts[i].H() > homeY && parts[i].G() < homeX - radius && states[i] == 7) {
                    bodies[i].setTransform((homeX - radius) / 32, homeY / 32, 0f);
                    bodies[i].setLinearVelocity(speed * 0.33333334f, speed * 0.6666667f);

                    states[i] = 0;
                } else if (parts[i].H() > homeY + radius * 0.6666667f && parts[i].G() > homeX - radius * 0.6666667f && states[i] == 0) {
                    bodies[i].setTransform((homeX - radius * 0.6666667f) / 32, (homeY + radius * 0.6666667f) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * 0.6666667f, speed * 0.33333334f);

                    if (player.a(parts[i]) && player.needsReset && !player.dead) {
                        player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, speed * 0.33333334f));
                    }

                    states[i] = 1;
                } else if (parts[i].H() < homeY + radius * 0.6666667f && parts[i].G() > homeX + radius * 0.6666667f && states[i] == 2) {
                    bodies[i].setTransform((homeX + radius * 0.6666667f) / 32, (homeY + radius * 0.6666667f) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * 0.33333334f, speed * -0.6666667f);

                    if (player.a(parts[i]) && player.needsReset && !player.dead) {
                        player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, speed * -0.6666667f));
                    }

                    states[i] = 3;
                } else if (parts[i].H() < homeY - radius * 0.6666667f && parts[i].G() < homeX + radius * 0.6666667f && states[i] == 4) {
                    bodies[i].setTransform((homeX + radius * 0.6666667f) / 32, (homeY - radius * 0.6666667f) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * -0.6666667f, speed * -0.33333334f);

                    if (player.a(parts[i]) && player.needsReset && !player.dead) {
                        player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, speed * -0.33333334f));
                    }

                    states[i] = 5;
                } else if (parts[i].H() > homeY - radius * 0.6666667f && parts[i].G() < homeX - radius * 0.6666667f && states[i] == 6) {
                    bodies[i].setTransform((homeX - radius * 0.6666667f) / 32, (homeY - radius * 0.6666667f) / 32, 0f);
                    bodies[i].setLinearVelocity(speed * -0.33333334f, speed * 0.6666667f);

                    states[i] = 7;
                }
            }
        }
    }

    public abstract void onUpdate();
}
