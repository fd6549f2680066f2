/*
 * Controls a player character built on a libGDX Box2D body. The constructor builds a dynamic body
 * with a replaceable hull fixture and a foot fixture, and creates a separate line body. It also
 * registers an updater with world.a whose a_ override applies horizontal speed, extra fall speed,
 * damping, right-side camera scrolling and the fall-off check each time it runs. Input methods
 * such as startMoving, jump, updateJump, attack and crouch only change fields, velocities or frame
 * values that the updater and the animation helpers read. Pipe and sky sequences make the body
 * kinematic, set cutscene and locked, chain modifiers and callbacks, swap gameScene.music through
 * savedMusic, and clear those flags in their last callback; finishLevel deactivates the body and
 * ends with level.complete. powerLevel, animState, busy and frozen are shared by the power-change
 * animations, the updater and frame selection.
 */
package com.cyvaren.entity;

import a.a.c.a.o;
import a.a.c.a.p;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.cyvaren.game.Game;
import com.cyvaren.level.Level;

public abstract class Player extends a.a.c.e.a_2 {
    private a.a.d.a.a.d world;
    /**
     * Collision filter bits copied into every hull fixture that resizeBody rebuilds, so the
     * replacement keeps these category and mask values.
     */
    private short maskBits, categoryBits;
    public a.a.c.b.b_2 sprite;
    private a.a.b.a.a_2 camera;
    /**
     * Set by startMoving and cleared by stopMoving; while it is true and health is above zero, the
     * updater overwrites horizontal velocity each time it runs.
     */
    private boolean controlEnabled;
    /**
     * The code moves lineBody's x to camera.b() divided by 32 whenever it moves the camera, and
     * keeps the line body's own y.
     */
    private Body body, lineBody;
    /**
     * Registered with world.a in the constructor and passed to world.b by b_; it holds the
     * movement, damping, camera and fall-off logic.
     */
    private a.a.d.a.a.b_2 updater;
    /**
     * Music that was playing before enterPipe or climbToSky switched tracks; returnThroughPipe and
     * returnToSurface put it back.
     */
    private a.a.a.a.a_2 savedMusic;
    /**
     * Music that transform replaced with the invincible track; cancelTransform and the end of
     * transform restore it.
     */
    a.a.a.a.a_2 previousStage;
    public boolean ready;
    public boolean busy;
    /**
     * Read through isLocked; set by cutscenes, power animations, blink and transform, and cleared
     * by their callbacks or setLocked.
     */
    private boolean locked;
    private boolean facingRight;
    /**
     * Above zero means grounded: land sets 1 and leaveGround sets 0. jump, crouch, animateRun and
     * the aiming speeds in the updater all test it.
     */
    public int groundState;
    private int slowSpeed, mediumSpeed;
    private int health;
    public boolean jumping;
    /**
     * Horizontal speed the updater uses when not aiming: 11 by default, 18 after speedUp, and 0
     * while a power animation runs so the player stands still. speedUp and resetSpeed leave a 0
     * untouched, so the value saved by the animation listener comes back afterwards.
     */
    private int animState;
    /**
     * Values passed to f, g and h in the constructor and used as endpoints of the power-change
     * modifiers.
     */
    private float standScale, crouchScale, jumpScale;
    /**
     * When set, stopMoving calls h with 11 at power level 2 or 0 otherwise.
     */
    public boolean needsReset;
    private Fixture bodyFixture;
    private boolean invulnerable;
    private boolean hurt;
    private boolean defeated;
    /**
     * Makes animateRun restart the aiming frames even when Z() is true; set when a shrink happens
     * without its animation.
     */
    private boolean needsRefresh;
    public boolean dead;
    public int powerLevel;
    private boolean transformed;
    /**
     * frozen and savedVelocity hold an airborne body still during a power animation: the body
     * becomes kinematic with zero velocity, and afterwards it returns to dynamic with x velocity 0
     * and the saved y velocity.
     */
    private Vector2 savedVelocity;
    private boolean frozen;
    public boolean aiming;
    private int jumpSpeed;
    private int glideSpeed;
    private int maxFallSpeed;
    /**
     * H() at the moment a ground jump starts; updateJump measures the boosted rise from it and
     * caps that rise at 163.
     */
    private float jumpStartY;
    /**
     * True from a ground jump until the next failed jump call or a bounce; while true, updateJump
     * keeps resetting y velocity to jumpSpeed.
     */
    private boolean boosting;
    public boolean cutscene;
    /**
     * Counts jumps and bounces since the last land call; jump only starts a ground jump when it is
     * 0.
     */
    private long airFrames;
    private long slowFrameTime;
    /**
     * Frame-time arrays for animateRun. The nine-entry ones start with one 0 and the twenty-entry
     * ones with twelve 0s, so their timed entries sit 11 places later, the same gap as between
     * showIdleFrame's 0 and 11. slowFrameTime 60 is used at speed 11, normalFrameTime 30 at other
     * speeds and fastFrameTime 100 while aiming.
     */
    private long[] idleFrameTimes, fallFrameTimes;
    private long normalFrameTime;
    private long[] walkFrameTimes, landFrameTimes;
    private long fastFrameTime;
    private long[] runFrameTimes, sprintFrameTimes;

    public Player(float start_x, float start_y, a.a.f.e.e view, a.a.b.a.a_2 camera, a.a.d.a.a.d world, FixtureDef fd, FixtureDef lineDef, FixtureDef snowDef, short maskBits, short categoryBits, int pow) {
        super(start_x, start_y, Game.getInstance().playerRegion, view);
        busy = false;
        savedVelocity = new Vector2();
        slowFrameTime = 60;
        idleFrameTimes = new long[]{0, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime};
        fallFrameTimes = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime, slowFrameTime,};

        normalFrameTime = 30;
        walkFrameTimes = new long[]{0, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime};
        landFrameTimes = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime, normalFrameTime,};

        fastFrameTime = 100;
        runFrameTimes = new long[]{0, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime};
        sprintFrameTimes = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime, fastFrameTime,};
        defeated = false;
        jumpSpeed = 20;
        glideSpeed = 17;
        maxFallSpeed = 40;
        jumpStartY = 0;
        boosting = false;

        controlEnabled = false;
        this.world = world;
        facingRight = true;

        invulnerable = false;

        slowSpeed = 5;
        mediumSpeed = 8;
        animState = 11;
        standScale = 0.75f;
        crouchScale = 0.55f;
        jumpScale = 0.9f;

        this.maskBits = maskBits;
        this.categoryBits = categoryBits;
        powerLevel = pow;
        // i receives 0, the same value showIdleFrame passes for a player below power level 2; the
        // scales below depend on the starting power level.
        i(0f);
        if (powerLevel > 0)
            h(jumpScale);
        else {
            f(standScale);
            g(crouchScale);
        }
        sprite = new a.a.c.b.b_2(I() / 2, K() / 2 - 10, I() * .5f, K() * .7f, view);
        sprite.j(0f);
        c(sprite);
        this.camera = camera;
        // The hull top sits at 0.56 of the height for powered players and at 0 for small ones,
        // giving powered players a taller box; resizeBody repeats this same geometry.
        float y_coord_foot = powerLevel > 0 ? .56f : 0;
        float scale = 32;
        float width = I() * .60f / scale;
        float height = K() * .45f / scale;
        // Example: if I() and K() both returned 64, width is 1.2 and height 0.9, so the box spans
        // x from -0.408 to 0.408 and y from -0.882 up to 0.504 when powered, or up to 0 when
        // small.
        float top_y = height * y_coord_foot, bot_y = -height * 4.9f / 5, left_x = -width * 1.7f / 5, right_x = width * 1.7f / 5;
        Body body = android.support.v4.app.b_2.a(world, this, new Vector2[]{new Vector2(right_x, bot_y), new Vector2(right_x, top_y), new Vector2(left_x, top_y), new Vector2(left_x, bot_y)}, BodyType.DynamicBody, fd);
        // The hull is the first fixture. Its handle is kept so resizeBody can destroy exactly this
        // fixture and leave the foot fixture in place.
        bodyFixture = body.getFixtureList().get(0);
        this.body = body;
        // The code attaches only the labels player, playerBody, foot and line; resizeBody gives
        // its new hull the same playerBody label.
        body.setUserData("player");
        // Fixed rotation keeps the box upright, and bullet mode asks Box2D for continuous
        // collision checks on this fast-moving body.
        body.setFixedRotation(true);
        body.getFixtureList().get(0).setUserData("playerBody");
        body.setBullet(true);
        PolygonShape footShape = new PolygonShape();
        // setAsBox takes half-extents, so the foot is 1.212 wide and 0.625 tall, centred 1.36
        // below the body origin. The shape can be disposed after createFixture because Box2D
        // copies it into the fixture.
        footShape.setAsBox(0.606f, 0.3125f, new Vector2(0, -1.36f), 0);
        snowDef.shape = footShape;
        body.createFixture(snowDef).setUserData("foot");
        footShape.dispose();
        lineBody = android.support.v4.app.b_2.a(world, 0, 0, 0, 2000, lineDef);
        lineBody.setUserData("line");
        updater = new a.a.d.a.a.b_2(this, body, true, false) {
            @Override
            public void a_(float dt) {
                super.a_(dt);
                camera.a_(.1f);
                // Fall-off check: it fires when H() drops to minus half of K(), except during
                // cutscenes or after die, and it fires again on each later run until one of those
                // conditions changes.
                if (!cutscene && !dead && Player.this.H() <= 0 - Player.this.K() / 2) {
                    onFallOffScreen();
                }
                // Falling bodies get no damping and, unless aiming, 1.5 extra downward speed per
                // run: a y velocity of -2 becomes -3.5, then -5. Otherwise damping 3 is applied,
                // unless busy is set.
                if (body.getLinearVelocity().y < 0 && body.isActive() && body.getType() == BodyType.DynamicBody) {
                    body.setLinearDamping(0);
                    if (!aiming)
                        body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f);
                } else if (!busy) {
                    body.setLinearDamping(3);
                }
                if (controlEnabled&&health>0) {
                    // speedDebuff adds 4 to whichever speed is chosen: aiming on the ground gives
                    // 5 + 4 = 9, aiming in the air 8 + 4 = 12, and normal walking 11 + 4 = 15.
                    int debuff = 0;
                    if (speedDebuff)
                        debuff = 4;
                    if (body.isActive() && body.getType() == BodyType.DynamicBody) {
                        if (!facingRight) {
                            if (aiming) {
                                // While aiming, grounded movement uses slowSpeed 5 and airborne
                                // movement uses mediumSpeed 8, and animState is ignored.
                                if (groundState > 0)
                                    body.setLinearVelocity(new Vector2(-(slowSpeed + debuff), body.getLinearVelocity().y));
                                else
                                    body.setLinearVelocity(new Vector2(-(mediumSpeed + debuff), body.getLinearVelocity().y));

                            } else {
                                body.setLinearVelocity(new Vector2(-(animState + debuff), body.getLinearVelocity().y));
                            }
                            Player.this.g(true);
                        } else {
                            if (aiming) {
                                if (groundState > 0)
                                    body.setLinearVelocity(new Vector2(slowSpeed + debuff, body.getLinearVelocity().y));
                                else
                                    body.setLinearVelocity(new Vector2(mediumSpeed + debuff, body.getLinearVelocity().y));

                            } else
                                body.setLinearVelocity(new Vector2(animState + debuff, body.getLinearVelocity().y));
                            // Only right-facing movement scrolls. When G() is above 600,
                            // camera.b() is below G() - 600 and G() is below camera.c() - 600,
                            // camera.a gets G() - 600 as its first argument. Example: G() 1000,
                            // camera.b() 300 and camera.c() 5000 give 400, and lineBody then
                            // follows camera.b() / 32.
                            if(Player.this.G()>600&&camera.b()<Player.this.G()-600&&Player.this.G()<camera.c()-600) {
                                camera.a(Player.this.G()-600, 0, camera.c(), camera.d());
                                lineBody.setTransform(new Vector2(camera.b() / 32, lineBody.getWorldCenter().y), 0);
                            }
                            Player.this.g(false);
                        }
                    }
                }
            }
        };
        world.a(updater);
        camera.a(this);
        // health starts at 2. die sets it to 0, which stops the updater's steering, stopMoving,
        // ground jumps, bounce and the grounded branch of animateRun.
        health = 2;
    }

    /**
     * Called by the updater when the fall-off check passes; subclasses decide what happens next.
     */
    public abstract void onFallOffScreen();

    /**
     * Resets health to 2, the constructor's value, whatever the argument holds.
     */
    public final void restoreHealth(int debuff) {
        health = 2;
    }

    /**
     * Repeats the updater's line-body step; the return sequences call it after they move the
     * camera.
     */
    public final void syncLineToCamera() {
        lineBody.setTransform(new Vector2(camera.b() / 32, lineBody.getWorldCenter().y), 0);
    }

    /**
     * animState 18 makes animateRun pick the walk or land arrays instead of the idle or fall ones;
     * it is called straight away only if Z() is true.
     */
    public final void speedUp() {
        if (animState != 0)
            animState = 18;
        if (Z())
            animateRun();
    }

    /**
     * Maps animState 11 to 1, and any other value, including 18 and the 0 used during power
     * animations, to 2.
     */
    public final int getSpeedMode() {
        return animState == 11 ? 1 : 2;
    }

    /**
     * Back to speed 11; as in speedUp, a 0 set by a running power animation is left alone.
     */
    public final void resetSpeed() {
        if (animState != 0)
            animState = 11;
        if (Z())
            animateRun();
    }

    /**
     * When true, the updater adds 4 to every horizontal speed it sets.
     */
    private boolean speedDebuff;

    /**
     * Mode 1 grows the hull through resizeBody(false), which starts playPowerAnimation(0), and
     * raises powerLevel only after that call. Mode 2 plays the flashing animation, which repeats 5
     * times unless powerLevel is already 2. Any other mode only plays the sound.
     */
    public final void powerUp(int mode) {
        if (Game.getInstance().powerUpSound != null)
            Game.getInstance().powerUpSound.e();
        if (mode == 1) {
            resizeBody(false);
            powerLevel = 1;
        } else if (mode == 2) {
            playPowerAnimation(2);
            powerLevel = 2;
        }
    }

    public final void enterPipe(float landingX, float subAreaX, Level level, float subAreaEndX) {
        // The cutscene check turns a second call during a running sequence into a no-op; cutscene
        // is cleared only in the nested callback below.
        if (!cutscene) {
            // This runs first, so the music saved below is the one from before the
            // transform, not the invincible track.
            cancelTransform();
            if (Game.getInstance().pipeSound != null)
                Game.getInstance().pipeSound.e();
            // Kinematic bodies are not moved by gravity or contacts, so physics does not act on
            // the scripted sink; the body is made dynamic again after the teleport.
            body.setType(BodyType.KinematicBody);
            locked = true;
            cutscene = true;

            a(new a.a.c.a.l(1.5f, H(), H() - 150, new a.a.h.g.g.a_2() {
                public void a(a.a.h.g.g gr, Object o) {
                    // Copies G() and H(), divided by the scale of 32, onto the body before the
                    // scene transition starts.
                    body.setTransform(G() / 32, H() / 32, 0);
                    Game.getInstance().gameScene.startTransition();
                    Player.this.a(new a.a.b.b.b.b_2(0.3f, new a.a.b.b.b.a_2() {
                        public void a(a.a.b.b.b.b_2 t) {
                            Game.getInstance().gameScene.subAreaLayer.c(true);
                            savedMusic = Game.getInstance().gameScene.music;
                            if (Game.getInstance().gameScene.music != null)
                                Game.getInstance().gameScene.music.f();
                            // Themes 0 and 2 pick the pipe tracks. Any other theme leaves the
                            // saved track in music, so that track is restarted with a(0) and e()
                            // below.
                            if (level.theme == 0)
                                Game.getInstance().gameScene.music = Game.getInstance().pipeMusic;
                            else if (level.theme == 2)
                                Game.getInstance().gameScene.music = Game.getInstance().pipeMusicAlt;
                            if (Game.getInstance().gameScene.music != null)
                                Game.getInstance().gameScene.music.a(0);
                            // Playback is skipped once dead is set, but the music field is still
                            // switched.
                            if (!dead) {
                                if (Game.getInstance().gameScene.music != null)
                                    Game.getInstance().gameScene.music.e();
                            }
                            body.setType(BodyType.DynamicBody);
                            // The camera starts 64 into the sub-area. The body goes to landingX
                            // at height 750/32 = 23.4375.
                            camera.a(subAreaX + 64, 0, subAreaEndX, camera.d());
                            body.setTransform(landingX / 32, 750 / 32f, 0);
                            level.endTransition();
                            cutscene = false;
                            // Both branches call showJumpFrame; only the non-aiming one sets
                            // groundState to 1 first, which lets jump start right after landing.
                            if (aiming)
                                showJumpFrame();
                            else {
                                groundState = 1;
                                showJumpFrame();
                            }
                            setLocked(false);
                        }
                    }));
                }

                public void b(a.a.h.g.g gr, Object o) {
                    crouch();
                }
            }));
        }
    }

    public final void returnThroughPipe(float x, float y, float subAreaX, Level level) {
        if (!cutscene) {
            if (Game.getInstance().pipeSound != null)
                Game.getInstance().pipeSound.e();
            // Unlike enterPipe, this method calls stopMoving and crouch up front and calls
            // level.beginTransition here; level.endTransition in the last callback pairs with that
            // call.
            body.setType(BodyType.KinematicBody);
            stopMoving();
            crouch();
            cutscene = true;
            locked = true;
            level.beginTransition();
            a(new a.a.c.a.l(1.5f, H(), H() - 150, new a.a.h.g.g.a_2() {
                public void a(a.a.h.g.g gr, Object o) {
                    if (Game.getInstance().gameScene.music != null)
                        Game.getInstance().gameScene.music.f();
                    // This restores the music that enterPipe or climbToSky saved. If
                    // neither ran, savedMusic is null and the null checks skip playback.
                    Game.getInstance().gameScene.music = savedMusic;
                    if (Game.getInstance().gameScene.music != null)
                        Game.getInstance().gameScene.music.a(0);
                    if (!dead) {
                        if (Game.getInstance().gameScene.music != null)
                            Game.getInstance().gameScene.music.e();
                    }
                    body.setTransform(G() / 32, H() / 32, 0);
                    Game.getInstance().gameScene.startTransition();
                    Player.this.a(new a.a.b.b.b.b_2(0.3f, new a.a.b.b.b.a_2() {
                        public void a(a.a.b.b.b.b_2 t) {
                            // The body goes to x/32 and y/32 before the rise, and the rise values
                            // depend on y: y 400 gives 172 to 364.
                            body.setTransform(x / 32, y / 32, 0);
                            // The camera's first argument is x - 600, with subAreaX as the third;
                            // for example, x 2000 gives 1400.
                            camera.a(x - 600, 0, subAreaX, camera.d());
                            syncLineToCamera();
                            // Rise out of the pipe
                            Player.this.a(new a.a.c.a.l(1.5f, 572 - y, 704 - y + 60, new a.a.h.g.g.a_2() {
                                public void a(a.a.h.g.g gr, Object o) {
                                    Game.getInstance().gameScene.subAreaLayer.c(false);
                                    // Only the y comes from H(); x is taken from the argument, not
                                    // from G().
                                    body.setTransform(x / 32, H() / 32, 0);
                                    body.setType(BodyType.DynamicBody);
                                    level.endTransition();
                                    setLocked(false);
                                    cutscene = false;
                                    groundState = 1;
                                    showIdleFrame();
                                    setLocked(false);
                                    // ready is set through gameScene.player, not through this.
                                    Game.getInstance().gameScene.player.ready = true;
                                }

                                public void b(a.a.h.g.g gr, Object o) {
                                    showIdleFrame();
                                }
                            }));
                        }
                    }));
                }

                public void b(a.a.h.g.g gr, Object o) {
                    crouch();
                }
            }));
        }
    }

    public final void returnToSurface(float x, float y, float subAreaX) {
        // cutscene is set immediately, so the updater's fall-off check is skipped until the
        // callback clears it.
        cutscene = true;
        body.setTransform(G() / 32, H() / 32, 0);
        Game.getInstance().gameScene.startTransition();
        a(new a.a.b.b.b.b_2(0.3f, new a.a.b.b.b.a_2() {
            public void a(a.a.b.b.b.b_2 t) {
                Game.getInstance().gameScene.subAreaLayer.c(false);
                // The fixed height 800/32 = 25 is used here whatever y holds. The camera uses x
                // minus 600.
                body.setTransform(x / 32, 800f / 32, 0);
                // stopMoving clears only the x velocity, and only while health is above zero, so
                // the explicit zero velocity is what also clears y.
                stopMoving();
                body.setLinearVelocity(0, 0);
                if (Game.getInstance().gameScene.music != null)
                    Game.getInstance().gameScene.music.f();
                Game.getInstance().gameScene.music = savedMusic;
                if (Game.getInstance().gameScene.music != null)
                    Game.getInstance().gameScene.music.a(0);
                if (!dead) {
                    if (Game.getInstance().gameScene.music != null)
                        Game.getInstance().gameScene.music.e();
                }
                camera.a(x - 600, 0, subAreaX, camera.d());
                syncLineToCamera();
                cutscene = false;
                groundState = 1;
            }
        }));
    }

    /**
     * Passes the updater to world.b, the counterpart of the world.a call in the constructor.
     */
    public final void b_() {
        world.b(updater);
    }

    public final void finishLevel(float p_y, Level level) {
        cancelTransform();
        // The cast selects which camera.a overload receives null.
        camera.a((a.a.b.a.a.a_2) null);
        // defeated makes animateRun choose the arrays built from slowFrameTime, whatever animState
        // holds.
        defeated = true;
        stopMoving();
        // An inactive body takes no part in collisions, and the updater's velocity writes skip it
        // because they check isActive.
        body.setActive(false);
        float diff = (H() - p_y);
        float temp = 300;
        // The duration grows with distance at 300 per unit: H() 900 and p_y 300 give 2.
        float duration = diff / temp;
        new StringBuilder().append(p_y).append(" ").append(H());
        a(new a.a.c.a.l(duration, H(), p_y, new a.a.h.g.g.a_2() {
            public void a(a.a.h.g.g gr, Object o) {
                groundState = 1;
                animateRun();
                // x_target is 431 for powered players and 423 for small ones, and it is added to
                // G() to give the end value of the k modifier.
                float x_target = 431;
                if (powerLevel <= 0)
                    x_target = 423;
                if (Game.getInstance().levelClearSound != null)
                    Game.getInstance().levelClearSound.e();
                Player.this.a(new a.a.c.a.k((float) 1, G(), x_target + G(), new a.a.h.g.g.a_2() {
                    public void a(a.a.h.g.g gr, Object o) {
                        Player.this.a(new a.a.c.a.a_2(1.5f, 1, 0));
                        aa();
                        showIdleFrame();
                        Player.this.a(new a.a.b.b.b.b_2(1.5f, new a.a.b.b.b.a_2() {
                            public void a(a.a.b.b.b.b_2 t) {
                                level.complete();
                            }
                        }));
                    }

                    public void b(a.a.h.g.g gr, Object o) {

                    }
                }));

            }

            public void b(a.a.h.g.g gr, Object o) {

            }
        }));
    }

    public final void climbToSky(a.a.c.e.d ct, float duration, float landingX, float landingY, float subAreaX, float subAreaEndX) {
        cancelTransform();
        locked = true;
        if (Game.getInstance().climbSound != null)
            Game.getInstance().climbSound.e();
        cutscene = true;
        body.setType(BodyType.KinematicBody);
        float x4 = 500;
        stopMoving();
        float x3;
        float y;
        // Offsets from ct depend on size. A small player at ct.G() 1000, ct.H() 400 with K() 64
        // goes to 971 and 400 - 32 + 37 = 405; powered players use -31 and +16 instead.
        if (powerLevel <= 0) {
            x3 = ct.G() - 29;
            y = ct.H() - K() / 2 + 37;
        } else {
            x3 = ct.G() - 31;
            y = ct.H() - K() / 2 + 16;
        }
        // The same x3 and y go to the body, divided by 32, and to c and b.
        body.setTransform(x3 / 32, y / 32, 0);
        c(y);
        b(x3);
        g(false);
        // y3 is 900 minus the gap between ct.H() and H(): with ct.H() 400 and H() 405, y3 is 905.
        float y3 = 900 - (ct.H() - H());
        a(new a.a.c.a.l(2, H(), y3, new a.a.h.g.g.a_2() {
            public void a(a.a.h.g.g gr, Object o) {
                body.setTransform(G() / 32, H() / 32, 0);
                Game.getInstance().gameScene.startTransition();
                Player.this.a(new a.a.b.b.b.b_2(0.3f, new a.a.b.b.b.a_2() {
                    public void a(a.a.b.b.b.b_2 t) {
                        savedMusic = Game.getInstance().gameScene.music;
                        if (Game.getInstance().gameScene.music != null)
                            Game.getInstance().gameScene.music.f();
                        Game.getInstance().gameScene.music = Game.getInstance().skyMusic;
                        if (Game.getInstance().gameScene.music != null)
                            Game.getInstance().gameScene.music.a(0);
                        if (!dead) {
                            if (Game.getInstance().gameScene.music != null)
                                Game.getInstance().gameScene.music.e();
                        }
                        Game.getInstance().gameScene.subAreaLayer.c(true);
                        // The height is fixed at 500/32 = 15.625.
                        body.setTransform(landingX / 32, x4 / 32, 0);
                        body.setType(BodyType.DynamicBody);
                        camera.a(subAreaX + 64, 0, subAreaEndX, camera.d());
                        cutscene = false;
                        setLocked(false);
                    }
                }));
            }

            public void b(a.a.h.g.g gr, Object o) {
                showJumpFrame();
            }
        }));
    }

    private void resizeBody(boolean small) {
        // Only the hull fixture is replaced; the foot fixture from the constructor stays. The
        // animation starts before the new geometry is computed from I() and K().
        body.destroyFixture(bodyFixture);
        float y_coord_foot;
        if (small) {
            playPowerAnimation(1);
            y_coord_foot = 0;
        } else {
            y_coord_foot = .56f;
            playPowerAnimation(0);
        }
        float scale = 32;
        float width = I() * .60f / scale;
        float height = K() * .45f / scale;
        float top_y = height * y_coord_foot, bot_y = -height * 4.9f / 5, left_x = -width * 1.7f / 5, right_x = width * 1.7f / 5;
        PolygonShape ps = new PolygonShape();
        ps.set(new Vector2[]{new Vector2(right_x, bot_y), new Vector2(right_x, top_y), new Vector2(left_x, top_y), new Vector2(left_x, bot_y)});
        // This FixtureDef is built here with friction 1, restitution 0 and the stored filter bits,
        // so other settings of the constructor's fd are not carried over.
        FixtureDef fd = new FixtureDef();
        fd.shape = ps;
        fd.filter.categoryBits = categoryBits;
        fd.filter.maskBits = maskBits;
        fd.isSensor = false;
        fd.friction = 1;
        fd.restitution = 0;
        bodyFixture = body.createFixture(fd);
        bodyFixture.setUserData("playerBody");
        ps.dispose();
    }

    private void playPowerAnimation(int type) {
        // busy stops animateRun's grounded branch and the updater's damping while the animation
        // runs. locked is cleared by the b_2 queued at the end of this method, not by the
        // animation listeners.
        busy = true;
        locked = true;
        final Player player = this;
        if (type == 0) {
            a(new a.a.c.a.i(new p(new o(0.06f, jumpScale, standScale, jumpScale, crouchScale), new o(0.06f, standScale, jumpScale, crouchScale, jumpScale)), 3, new a.a.h.g.g.a_2() {

                // savedState is captured when the listener is created, before b sets animState to
                // 0, so a restores the earlier speed.
                private int savedState = animState;

                public void a(a.a.h.g.g gr, Object o) {
                    if (frozen) {
                        body.setLinearVelocity(0, savedVelocity.y);
                        body.setType(BodyType.DynamicBody);
                        frozen = false;
                    }
                    animState = savedState;
                    busy = false;
                    // 9 and 20 are the values showJumpFrame passes to i; for those, animateRun is
                    // skipped so the jump frame stays.
                    if (ag() != 9 && ag() != 20) {
                        if (controlEnabled)
                            animateRun();
                    }
                }

                public void b(a.a.h.g.g gr, Object o) {
                    animState = 0;
                    new StringBuilder().append(body.getLinearVelocity().y);
                    // On the ground the current ag() value is passed to h; in a jump frame the
                    // body is frozen instead.
                    if (ag() != 9 && ag() != 20)
                        player.h(ag());
                    else {
                        // Hold the body still while airborne during the animation
                        frozen = true;
                        savedVelocity = new Vector2(body.getLinearVelocity());
                        body.setType(BodyType.KinematicBody);
                        body.setLinearVelocity(0, 0);
                    }
                }
            }));
        } else if (type == 1) {
            // Aiming in the air skips the shrink animation: the small scales are set directly, and
            // needsRefresh makes animateRun restart the aiming frames.
            if (!aiming || groundState > 0) {
                a(new a.a.c.a.i(new p(new o(0.06f, standScale, jumpScale, crouchScale, jumpScale), new o(0.06f, jumpScale, standScale, jumpScale, crouchScale)), 3, new a.a.h.g.g.a_2() {
                    private int savedState = animState;

                    public void a(a.a.h.g.g gr, Object o) {
                        if (frozen) {
                            body.setLinearVelocity(0, savedVelocity.y);
                            body.setType(BodyType.DynamicBody);
                            frozen = false;
                        }
                        animState = savedState;
                        busy = false;
                        if (ag() != 9 && ag() != 20)
                            if (controlEnabled)
                                animateRun();
                    }

                    public void b(a.a.h.g.g gr, Object o) {
                        animState = 0;
                        // ag() % 11 maps powered frame values onto small ones: 20 becomes 9, 21
                        // becomes 10, and 11 and 33 become 0.
                        i(ag() % 11);
                        new StringBuilder().append(body.getLinearVelocity().y);
                        if (ag() != 9 && ag() != 20)
                            h(ag());
                        else {
                            frozen = true;
                            savedVelocity = new Vector2(body.getLinearVelocity());
                            body.setType(BodyType.KinematicBody);
                            body.setLinearVelocity(0, 0);
                        }
                    }
                }));
            } else {
                f(standScale);
                g(crouchScale);
                needsRefresh = true;
                animateRun();
                busy = false;
            }
        } else if (type == 2) {
            // The animation repeats five times for a fresh power-up and four times when powerLevel
            // is already 2, because powerUp raises the level only after this call.
            int n = 5;
            if (powerLevel == 2)
                n = 4;
            a(new a.a.c.a.i(new a.a.c.a.c(0.1f, new a.a.h.g.g.a_2() {
                public void a(a.a.h.g.g gr, Object o) {
                }

                public void b(a.a.h.g.g gr, Object o) {
                    // (ag() + 11) % 22 swaps between a small and a powered frame value: 0 and 11,
                    // and 9 and 20.
                    i((ag() + 11) % 22);
                }
            }), n, new a.a.h.g.g.a_2() {
                private int savedState = animState;

                public void a(a.a.h.g.g gr, Object o) {
                    if (frozen) {
                        body.setLinearVelocity(0, savedVelocity.y);
                        body.setType(BodyType.DynamicBody);
                        frozen = false;
                    }
                    animState = savedState;
                    busy = false;
                    if (ag() != 9 && ag() != 20)
                        if (controlEnabled)
                            animateRun();
                }

                public void b(a.a.h.g.g gr, Object o) {
                    animState = 0;
                    new StringBuilder().append(body.getLinearVelocity().y);
                    if (ag() != 9 && ag() != 20)
                        player.h(ag());
                    else {
                        frozen = true;
                        savedVelocity = new Vector2(body.getLinearVelocity());
                        body.setType(BodyType.KinematicBody);
                        body.setLinearVelocity(0, 0);
                    }
                }
            }));
        }
        // This unlock is separate from the animation listeners, whose a callbacks leave locked
        // alone.
        a(new a.a.b.b.b.b_2(1, new a.a.b.b.b.a_2() {
            public void a(a.a.b.b.b.b_2 t) {
                setLocked(false);
            }
        }));
    }

    public final void startMoving(boolean dir) {
        // true faces right; the updater applies the movement on its next run.
        facingRight = dir;
        controlEnabled = true;
    }

    public final boolean c_() {
        return controlEnabled;
    }

    public final void stopMoving() {
        if (health > 0) {
            controlEnabled = false;
            if (needsReset) {
                if (powerLevel == 2)
                    h(11);
                else
                    h(0);
            }
            // y velocity is kept, so a jump or fall continues after the stop.
            body.setLinearVelocity(new Vector2(0, body.getLinearVelocity().y));
        }
    }

    public final void attack() {
        // Attacks are allowed unless the player is aiming in the air. The ag() value saved before
        // the attack frame (21 powered, 10 small) decides what follows after 0.16. Still moving
        // sideways picks run or jump frames by y velocity. A previous attack frame, or standing
        // with y velocity 0, returns to idle 11 or 0. Otherwise the saved value comes back.
        if (!aiming || groundState == 1) {
            final int state = ag();
            aa();
            if (powerLevel == 2)
                i(21);
            else
                i(10);
            a(new a.a.b.b.b.b_2(0.16f, new a.a.b.b.b.a_2() {
                public void a(a.a.b.b.b.b_2 t) {
                    if (body.getLinearVelocity().x != 0) {
                        if (body.getLinearVelocity().y == 0)
                            animateRun();
                        else
                            showJumpFrame();
                    } else if (state == 21 || state == 10) {
                        if (powerLevel == 2)
                            i(11);
                        else
                            i(0);
                    } else if (body.getLinearVelocity().y == 0) {
                        if (powerLevel == 2)
                            i(11);
                        else
                            i(0);
                    } else
                        i(state);
                }
            }));
        }
    }

    public final void animateRun() {
        // A grounded, living, non-busy player gets a frame array: powered players use the
        // twenty-entry arrays and small players the nine-entry ones. In the other case only aiming
        // changes frames: 28 to 31 when powered or 24 to 27 when small, each 120, restarted only
        // when Z() is false or needsRefresh is set.
        if (groundState > 0 && health > 0 && !busy) {
            if (powerLevel == 2) {
                if (aiming)
                    a(sprintFrameTimes);
                else if (animState == 11 || defeated)
                    a(fallFrameTimes);
                else
                    a(landFrameTimes);
            } else if (aiming)
                a(runFrameTimes);
            else if (animState == 11 || defeated)
                a(idleFrameTimes);
            else
                a(walkFrameTimes);
        } else {
            if (aiming) {
                if (powerLevel == 2) {
                    long fastFrameTimes[] = {120, 120, 120, 120};
                    if (!Z() || needsRefresh) {
                        a(fastFrameTimes, 28, 31, false);
                        needsRefresh = false;
                    }
                } else {
                    long fastFrameTimes[] = {120, 120, 120, 120};
                    if (!Z() || needsRefresh) {
                        a(fastFrameTimes, 24, 27, false);
                        needsRefresh = false;
                    }
                }
            }
        }
    }

    public final void animateJump() {
        // Aiming selects the same ranges as animateRun's airborne branch but passes true and
        // ignores needsRefresh; otherwise the jump value 20 or 9 is shown only for a dynamic body,
        // so kinematic cutscene bodies keep their frame.
        if (aiming) {
            if (powerLevel == 2) {
                long fastFrameTimes[] = {120, 120, 120, 120};
                if (!Z()) {
                    a(fastFrameTimes, 28, 31, true);
                }
            } else {
                long fastFrameTimes[] = {120, 120, 120, 120};
                if (!Z()) {
                    a(fastFrameTimes, 24, 27, true);
                }
            }
        } else if(body.getType()==BodyType.DynamicBody) {
            if (powerLevel == 2)
                i(20);
            else
                i(9);
        }
    }

    public final boolean jump(int dtapKey) {
        // Aiming turns the jump into a shot: a new a.a.c.e.d at G() plus or minus I()/3, with the
        // side chosen by ac(), and at H() + K(). It gets an l from H() to H() + 600 whose a
        // callback calls c(false). The player's own y velocity becomes glideSpeed 17, and the
        // method returns false.
        if (aiming) {
            float px_sh = G() + I() / 3f;
            if (ac())
                px_sh = G() - I() / 3f;
            final a.a.c.e.d shot = new a.a.c.e.d(px_sh, H() + K(), Game.getInstance().bulletRegion, Game.getInstance().vertexBufferObjectManager);
            shot.d(true);
            shot.a(new a.a.c.a.l(2, H(), H() + 600, new a.a.h.g.g.a_2() {
                public void a(a.a.h.g.g gr, Object o) {
                    shot.c(false);
                }

                public void b(a.a.h.g.g gr, Object o) {

                }
            }));
            shot.h(0.9f);
            Game.getInstance().gameScene.c(shot);
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, glideSpeed));
            animateJump();
            if (Game.getInstance().shootSound != null)
                Game.getInstance().shootSound.e();
            return false;
        }
        // Example: on the ground with airFrames 0, the player jumps, the method returns false and
        // airFrames becomes 1. A second call before leaveGround returns true and does nothing.
        // After leaveGround, a call clears boosting and returns false.
        if (groundState > 0 || airFrames <= 0) {
            boolean airborne = airFrames > 0;
            if (airFrames == 0 && groundState > 0 && health > 0) {
                // jumpStartY is the reference from which updateJump measures the 163 rise.
                jumpStartY = H();
                jumping = true;
                body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
                airFrames++;
                boosting = true;
                if (Game.getInstance().jumpSound != null)
                    Game.getInstance().jumpSound.e();
            }
            return airborne;
        }
        boosting = false;
        return false;
    }

    public final void updateJump() {
        // Keeps y velocity at jumpSpeed 20 while the rise from jumpStartY is under 163 and the
        // body still rises faster than 3; once either condition fails, it stops resetting the
        // velocity.
        if (!aiming && !busy && !frozen && boosting) {
            if (H() - jumpStartY < 163&&body.getLinearVelocity().y>3)
                body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
        }
    }

    public final void bounce() {
        // Transformed players do not bounce. A bounce relaunches at jumpSpeed but clears boosting,
        // so updateJump adds no extra rise. It also increments airFrames, so jump starts no ground
        // jump until land resets the count.
        if (health > 0) {
            if (!transformed) {
                airFrames++;
                boosting = false;
                body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
                if (powerLevel == 2)
                    h(20);
                else
                    h(9);
            }
        }
    }

    public final void crouch() {
        new StringBuilder("foot ").append(groundState);
        // Airborne calls leave the frame alone, so the crouch in the pipe modifiers' b callbacks
        // only shows while groundState is above 0.
        if (groundState > 0) {
            if (powerLevel == 2)
                i(33);
            else
                i(32);
        }
    }

    public final void land() {
        groundState = 1;
        airFrames = 0;
    }

    public final void leaveGround() {
        groundState = 0;
        if (groundState < 0)
            groundState = 0;
    }

    /**
     * Returns the same flag as c_.
     */
    public final boolean isMoving() {
        return controlEnabled;
    }

    public final void showIdleFrame() {
        if (powerLevel == 2)
            i(11);
        else
            i(0);
    }

    public final void showJumpFrame() {
        if (!aiming) {
            if(body.getType()==BodyType.DynamicBody) {
                if (powerLevel == 2)
                    i(20);
                else
                    i(9);
            }
        } else if(body.getType()==BodyType.DynamicBody) {
            animateJump();
        }
    }

    public final Body getBody() {
        return body;
    }

    public final void die() {
        // dead also stops music restarts in the cutscenes and transform, and it disables the
        // fall-off check.
        health = 0;
        dead = true;
    }

    /**
     * Returns 1 when the hit only removed power and 0 when the player had none, so the caller
     * decides the small case. powerLevel is already 0 when resizeBody(true) runs, so later
     * animateRun calls pick the small frame arrays.
     */
    public final int takeHit() {
        if (powerLevel > 0) {
            if (Game.getInstance().powerDownSound != null)
                Game.getInstance().powerDownSound.e();
            powerLevel = 0;
            resizeBody(true);
            return 1;
        } else
            return 0;
    }

    public final int getHealth() {
        return health;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void blink(int tim) {
        // locked is held for the whole a.a.c.a.i built with 8 repeats and is released in its a
        // callback.
        locked = true;
        a(new a.a.c.a.i(new p(new a.a.c.a.a_2(0.1f, 1, 0), new a.a.c.a.a_2(0.1f, 0, 1)), 8,
                new a.a.h.g.g.a_2() {
                    public void a(a.a.h.g.g gr, Object o) {
                        locked = false;
                    }

                    public void b(a.a.h.g.g gr, Object o) {

                    }
                }));
    }

    /**
     * Does nothing unless transform is active, so enterPipe, finishLevel and climbToSky can call
     * it unconditionally; it restores previousStage and calls a(0) on it.
     */
    private void cancelTransform() {
        if (transformed) {
            if (Game.getInstance().invincibleMusic != null)
                Game.getInstance().invincibleMusic.f();
            transformed = false;
            locked = false;
            Game.getInstance().gameScene.music = previousStage;
            if (Game.getInstance().gameScene.music != null)
                Game.getInstance().gameScene.music.a(0);
        }
    }

    public final boolean isTransformed() {
        return transformed;
    }

    public final void transform(int timer) {
        // previousStage is taken from gameScene.music at call time. The modifier chain repeats 50
        // times, and its b callback calls e() on the invincible track.
        previousStage = Game.getInstance().gameScene.music;
        if (Game.getInstance().gameScene.music != null)
            Game.getInstance().gameScene.music.f();
        Game.getInstance().gameScene.music = Game.getInstance().invincibleMusic;
        if (Game.getInstance().gameScene.music != null)
            Game.getInstance().invincibleMusic.a(0);
        locked = true;
        transformed = true;
        a(new a.a.c.a.i(new p(new a.a.c.a.b_2(0.15f, O(), a.a.h.a.b.a_2.c),
                new a.a.c.a.b_2(0.15f, a.a.h.a.b.a_2.c, O())), 50,
                new a.a.h.g.g.a_2() {
                    public void a(a.a.h.g.g gr, Object o) {
                        // The transformed check skips the restore when cancelTransform has already
                        // run and restored previousStage. The track is resumed through a b_2 with
                        // 0.6, and resuming is skipped while the scene is paused or the player is
                        // dead.
                        if (transformed) {
                            transformed = false;
                            locked = false;
                            Game.getInstance().gameScene.music = previousStage;
                            Player.this.a(new a.a.b.b.b.b_2(0.6f, new a.a.b.b.b.a_2() {
                                public void a(a.a.b.b.b.b_2 b) {
                                    if (Game.getInstance().gameScene.music != null)
                                        Game.getInstance().gameScene.music.a(0);
                                    if (!Game.getInstance().gameScene.paused) {
                                        if (!dead) {
                                            if (Game.getInstance().gameScene.music != null)
                                                Game.getInstance().gameScene.music.g();
                                        }
                                    }
                                }
                            }));
                        }
                    }

                    public void b(a.a.h.g.g gr, Object o) {
                        if (Game.getInstance().invincibleMusic != null)
                            Game.getInstance().invincibleMusic.e();
                    }
                }));
    }

    public final void setLocked(boolean set) {
        locked = set;
    }
}
