/*
 * Reacts when a level block is struck from below. onRaised() runs a chain of guards, then reads
 * the block's map cell, whose second tag names the content, and pays it out. A coin tag gives a
 * sound, a coin count, a HUD update, a BlockCoin and score; other tags give a star, diamond,
 * mushroom or powerup pickup, or a balloon that flies in and carries the player to the sky. An
 * empty block breaks under a powered player, adding a drop and possibly an obstacle body, and is
 * only bumped by a small one. Helper callbacks finish the work later: BrickCoinTimeout,
 * BrickCoinEffectCallback, BrickFinalCoinCallback and the balloon pair.
 */
package com.cyvaren.level;

import a.a.c.a.l;
import a.a.c.a.o;
import a.a.c.a.p;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.RisingPlatform;
import com.cyvaren.entity.item.BlockCoin;

/**
 * pendingSteps, raise() and i() are used here but not declared here, so they are inherited; baseY2
 * is read from H() while the object is being built.
 */
final class Brick extends RisingPlatform {
    /**
     * The shared level: the player, camera, counters, layers and physics world are all reached
     * through it, and its canHitBlock flag gates every block.
     */
    final Level level;
    /**
     * The map cell whose tag list, from e(), decides the content; it is read afresh on each
     * counted hit.
     */
    private a.a.d.b.d cell;
    /**
     * row and column index level.blockGrid and are used only after a powered player breaks an
     * empty block.
     */
    private int row;
    private int column;
    /**
     * Once true, onRaised ignores this block.
     */
    private boolean triggered = false;
    /**
     * While true, each hit on a coin block gives a coin; BrickCoinTimeout clears it 3 s after a coin hit.
     */
    boolean canCollect = true;
    /**
     * Limits the final coin, given after canCollect is cleared, to one.
     */
    private boolean coinCounted = false;
    /**
     * H() at construction; a hit counts only when the block is back at this height.
     */
    private float baseY2 = H();

    /**
     * cell must be non-null, because the first hit that passes the guards calls cell.e().
     */
    Brick(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef, a.a.d.b.d cell, int row, int column) {
        this.level = level;
        this.cell = cell;
        this.row = row;
        this.column = column;
        super(x, y, region, vertexBufferManager, physicsEngine, fixtureDef);
    }

    @Override // com.cyvaren.entity.RisingPlatform
    public final void onRaised() {
        // The guards, in order: a(level.camera) is false; level.canHitBlock is true; the block is
        // untriggered with H() equal to baseY2; player.a(this) holds; vertical speed is zero or
        // up; the player's H() is below the block's; and G() is within I()/2 of it. Failing any
        // one leaves everything unchanged.
        boolean cond;
        // canHitBlock is level-wide and cleared here on a hit, so one hit blocks all others until it
        // is set again.
        if (!a(this.level.camera) && this.level.canHitBlock) {
            // Either powerLevel branch needs the block untriggered and at baseY2.
            if ((this.level.player.powerLevel > 0 && !this.triggered && H() == this.baseY2) || (this.level.player.powerLevel == 0 && !this.triggered && H() == this.baseY2)) {
                // The player hit the block from below
                if (this.level.player.a(this) && this.level.player.getBody().getLinearVelocity().y >= 0.0f && this.level.player.H() < H() && Math.abs(this.level.player.G() - G()) < I() / 2.0f) {
                    // A dead player returns before canHitBlock is cleared.
                    if (this.level.player.dead) {
                        return;
                    }
                    // Entry 1 names the content; with one entry the block has none.
                    a.a.d.b.i<a.a.d.b.g> tags = this.cell.e();
                    this.level.canHitBlock = false;
                    // A powered player on an empty block marks it triggered, since the block
                    // breaks below.
                    if (this.level.player.powerLevel > 0 && tags.size() == 1) {
                        this.triggered = true;
                    }
                    // Content blocks: a coin tag pays on every hit while canCollect holds and then
                    // gives one final coin; any other tag spawns its item once.
                    if (tags.size() > 1) {
                        if (tags.get(1).a().equals("coin")) {
                            // A normal coin hit plays the coin sound now and again 0.1 s later,
                            // adds one level coin, spawns a BlockCoin and adds 50 points.
                            if (this.canCollect) {
                                if (this.level.game.coinSound != null) {
                                    this.level.game.coinSound.e();
                                }
                                this.level.coins++;
                                this.level.updateCoinHud();
                                a(new a.a.b.b.b.b_2(0.1f, new BrickCoinEffectCallback(this)));
                                // The coin's start height is H() + K()/2 + 20 + coinRegion.c()/2;
                                // with H() 300, K() 64 and c() 32 that is 300 + 32 + 20 + 16 =
                                // 368.
                                this.level.addEntity(new BlockCoin(G(), (H() + (K() / 2.0f)) + 20.0f + (this.level.game.coinRegion.c() / 2.0f), this.level.game.coinRegion, this.level.vertexBufferManager));
                                this.level.addScore(50);
                            } else {
                                // With pendingSteps 2 this passes i(7).
                                i((this.pendingSteps + 1) * 3 - 2);
                                // After the timeout, the next hit marks the block triggered, so
                                // the guards reject every later hit.
                                this.triggered = true;
                                if (!this.coinCounted) {
                                    this.level.coins++;
                                    this.level.updateCoinHud();
                                    if (this.level.game.coinSound != null) {
                                        this.level.game.coinSound.e();
                                    }
                                    // The final coin is paid like a normal one, but it schedules
                                    // BrickFinalCoinCallback instead.
                                    a(new a.a.b.b.b.b_2(0.1f, new BrickFinalCoinCallback(this)));
                                    this.level.addEntity(new BlockCoin(G(), (H() + (K() / 2.0f)) + 20.0f + (this.level.game.coinRegion.c() / 2.0f), this.level.game.coinRegion, this.level.vertexBufferManager));
                                    this.level.addScore(50);
                                    this.coinCounted = true;
                                }
                            }
                        } else {
                            // Every other tag plays the coin sound first; a tag no branch knows
                            // gets only this sound and no item.
                            if (this.level.game.coinSound != null) {
                                this.level.game.coinSound.e();
                            }
                            if (tags.get(1).a().equals("star")) {
                                if (this.level.game.pickupSound != null) {
                                    this.level.game.pickupSound.e();
                                }
                                // The star spawns 11 above the block and is added straight to the
                                // scene.
                                BrickStarCollectible star = new BrickStarCollectible(this, G() + 1.0f, H() + 11.0f, this.level.game.starRegion, this.level.vertexBufferManager, this.level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                // The star goes straight into itemLayer through c(), while the
                                // diamond below goes through level.addEntity().
                                this.level.itemLayer.c(star);
                            } else if (tags.get(1).a().equals("diamond")) {
                                if (this.level.game.pickupSound != null) {
                                    this.level.game.pickupSound.e();
                                }
                                // The diamond starts one to the right of G(), at the coin's height
                                // without the region term.
                                BrickDiamondCollectible diamond = new BrickDiamondCollectible(this, G() + 1.0f, (H() + (K() / 2.0f)) + 20.0f, this.level.game.diamondRegion, this.level.vertexBufferManager, this.level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                this.level.addEntity(diamond);
                            } else if (tags.get(1).a().equals("mush")) {
                                if (this.level.game.mushroomSound != null) {
                                    this.level.game.mushroomSound.e();
                                }
                                // A small player gets the Mushroom pickup; a powered one gets the
                                // PowerUp pickup instead.
                                if (this.level.player.powerLevel == 0) {
                                    BrickMushroomCollectible mushroom = new BrickMushroomCollectible(this, G(), H() + 10.0f, this.level.game.mushroomRegion, this.level.vertexBufferManager, this.level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                    // The mushroom gets a body in level.physicsWorld; the powerup
                                    // in the other branch is built without one and sits 1 higher.
                                    this.level.itemLayer.c(mushroom);
                                } else {
                                    BrickMushroomPowerupPickup mushroom2 = new BrickMushroomPowerupPickup(this, G(), H() + 11.0f, this.level.game.powerupRegion, this.level.vertexBufferManager);
                                    this.level.itemLayer.c(mushroom2);
                                }
                            } else if (tags.get(1).a().equals("baloon")) {
                                // Starts at 800 and moves to 160 above this block; when that
                                // finishes, BrickBalloonListener arms the ride check.
                                a.a.c.e.d balloon = new a.a.c.e.d(G(), 800.0f, this.level.game.balloonRegion, this.level.vertexBufferManager);
                                balloon.i(0.0f);
                                if (this.level.game.balloonSound != null) {
                                    this.level.game.balloonSound.e();
                                }
                                // The balloon moves over 2 s from 800 down to H() + 160; with H()
                                // 300 it stops at 460.
                                balloon.a(new l(2.0f, balloon.H(), H() + 160.0f, new BrickBalloonListener(this, balloon)));
                                // A looping pair of 1 s o modifiers, swapping 0.95 and 1.05, runs
                                // alongside the move.
                                balloon.a(new a.a.c.a.i(new p(new o(1.0f, 0.95f, 1.05f), new o(1.0f, 1.05f, 0.95f))));
                                this.level.addEntity(balloon);
                            }
                        }
                    }
                    if (tags.size() > 1) {
                        // Coin blocks stay untriggered so they can be hit again; each hit
                        // schedules another 3 s timer, and the first to fire ends collecting.
                        if (tags.get(1).a().equals("coin")) {
                            raise(false);
                            a(new a.a.b.b.b.b_2(3.0f, new BrickCoinTimeout(this)));
                            return;
                        }
                        // Star, diamond, mushroom and balloon blocks give only once: triggered
                        // shuts the guards, and then come raise(false) and i() with pendingSteps *
                        // 3 + 1.
                        this.triggered = true;
                        raise(false);
                        // With pendingSteps 2 this passes i(7).
                        i((this.pendingSteps * 3) + 1);
                        return;
                    } else if (this.level.player.powerLevel > 0) {
                        // This is the break path for an empty block under a powered player;
                        // triggered was already set above, so the guards reject this block from
                        // now on.
                        this.level.stompCount++;
                        this.level.addScore(10);
                        raise(true);
                        if (this.level.game.hurtSound != null) {
                            this.level.game.hurtSound.e();
                        }
                        Level.spawnDrop(this.level, G(), H(), this.pendingSteps);
                        this.level.registerBlock(this, false);
                        // Rows 0 and 1 skip the check so the index never goes below 0. For row 5
                        // it reads blockGrid[column][3].
                        if (this.row > 1) {
                            cond = this.level.blockGrid[this.column][this.row - 2] == null;
                        } else {
                            cond = false;
                        }
                        if (cond) {
                            // Static 64 by 32 body placed 16 past H() plus half of I(), tagged
                            // enemy_obstacle.
                            android.support.v4.app.b_2.a(this.level.physicsWorld, G(), (H() + (I() / 2.0f)) + 16.0f, 64.0f, 32.0f, BodyDef.BodyType.StaticBody, Level.obstacleFixtureDef).setUserData("enemy_obstacle");
                        }
                    } else {
                        // A small player only bumps an empty block; it stays untriggered and can
                        // be hit again.
                        if (this.level.game.coinSound != null) {
                            this.level.game.coinSound.e();
                        }
                        raise(false);
                    }
                }
            }
        }
    }
}
