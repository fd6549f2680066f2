/*
 * Handles the player striking the block from below. onTriggered checks the hit geometry, marks the
 * block hit and clears Level.canHitBlock, which PhysicsContactListener sets back to true when the
 * player's foot fixture starts touching ground. The first tile property (coin, star, diamond, mush
 * or baloon) chooses what is spawned. Every accepted hit counts as a find, activates the ground
 * body and may unlock an achievement. With the level grid enabled the block fills four blockGrid
 * cells and registers itself; otherwise it starts its own fall sequence.
 */
package com.cyvaren.level;

import a.a.c.a.l;
import a.a.c.a.o;
import a.a.c.a.p;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.cyvaren.entity.FallingPlatform;
import com.cyvaren.entity.item.BlockCoin;
import com.cyvaren.game.Game;

import uk.superjungleformario.adventurejungleword.R;

final class HiddenBlock extends FallingPlatform {
    final Level level;
    /**
     * Together with row, picks the first of the four blockGrid cells the block fills; the others
     * are column+1 and row+1.
     */
    private int column;
    private int row;
    /**
     * Tile whose property list decides the reward.
     */
    private a.a.d.b.d tile;
    /**
     * Set by the first accepted hit and never cleared here, so each block pays out once.
     */
    private boolean hit;

    HiddenBlock(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d bodyDef, FixtureDef fixtureDef, int column, int row, a.a.d.b.d tile) {
        super(x, y, region, vertexBufferManager, bodyDef, fixtureDef);
        this.hit = false;
        this.level = level;
        this.column = column;
        this.row = row;
        this.tile = tile;
    }

    @Override
    public final void onTriggered() {
        // the player has to jump into the block from below
        if (!a(level.camera) && level.canHitBlock) {
            // Also requires that the player's a(this) holds.
            if (!this.hit && level.player.a(this)) {
                // Only an upward or zero vertical velocity counts; a player falling onto the block
                // from any side is ignored.
                if (level.player.getBody().getLinearVelocity().y >= 0.0F) {
                    // The player's H() minus half its K(), plus a third of K() times N(), must be
                    // below the block's H() minus 32. For example, H() 400, K() 60 and N() 1 give
                    // 370 + 20 = 390, so the block's H() must exceed 422.
                    if ((level.player.H() - (level.player.K() / 2.0F)) + ((level.player.K() / 3.0F) * level.player.N()) < H() - 32.0F) {
                        // The two G() values may differ by at most 16; 100 against 116 passes, 100
                        // against 117 does not.
                        if (Math.abs(level.player.G() - G()) <= 16.0F) {
                            if (!level.player.dead) {
                                this.hit = true;
                                // Cleared at once, so no hidden block accepts another hit until a
                                // new foot-to-ground contact sets it again.
                                level.canHitBlock = false;
                                a.a.d.b.i<a.a.d.b.g> properties;
                                if (!level.gridDisabled) {
                                    // Fills the 2 by 2 square from (column, row) to (column+1,
                                    // row+1), so both column+1 and row+1 must be valid indexes of
                                    // blockGrid.
                                    level.blockGrid[column][row] = this;
                                    level.blockGrid[column][row + 1] = this;
                                    level.blockGrid[column + 1][row] = this;
                                    level.blockGrid[column + 1][row + 1] = this;
                                    level.registerBlock(this, true);
                                }
                                this.aa();
                                this.i(this.ah() - 1);
                                this.c(true);
                                // Only the first property decides the reward; a tile with no
                                // properties spawns nothing but is still counted as a find below.
                                properties = this.tile.e();
                                if (properties.size() != 0) {
                                    if (properties.get(0).a().equals("coin")) {
                                        level.coins++;
                                        level.updateCoinHud();
                                        if (!(level.game.coinSound == null)) {
                                            level.game.coinSound.e();
                                        }
                                        // Besides the coin sound, a 0.1 timer with
                                        // CoinEffectCallbackB is attached to the block, a
                                        // BlockCoin is added to the level and 50 points are
                                        // scored.
                                        this.a(new a.a.b.b.b.b_2(0.1F, new CoinEffectCallbackB(this)));
                                        // The coin's y is the block's H() plus half its K(), plus
                                        // 20, plus half of coinRegion.c().
                                        level.c(new BlockCoin(this.G(), (this.H() + (this.K() / 2.0F)) + 20.0F + (level.game.coinRegion.c() / 2.0F), level.game.coinRegion, level.vertexBufferManager));
                                        level.addScore(50);
                                    } else {
                                        // Every other property plays the coin sound first. An
                                        // unrecognised name plays it and then spawns nothing.
                                        if (!(level.game.coinSound == null)) {
                                            level.game.coinSound.e();
                                        }
                                        if (properties.get(0).a().equals("star")) {
                                            if (!(level.game.pickupSound == null)) {
                                                level.game.pickupSound.e();
                                            }
                                            // The star is added to itemLayer, while the diamond
                                            // below is added to the level itself; each gets its
                                            // own physics fixture settings.
                                            StarCollectibleB star = new StarCollectibleB(this, G(), this.H() + 11.0f, level.game.starRegion, level.vertexBufferManager, level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                            level.itemLayer.c(star);
                                        } else if (properties.get(0).a().equals("diamond")) {
                                            if (!(level.game.pickupSound == null)) {
                                                level.game.pickupSound.e();
                                            }
                                            DiamondCollectibleB diamond = new DiamondCollectibleB(this, (this.G() + 1.0f), this.H() + (this.K() / 2.0f) + 20.0f, level.game.diamondRegion, level.vertexBufferManager, level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                            level.c(diamond);
                                        } else if (properties.get(0).a().equals("mush")) {
                                            if (!(level.game.mushroomSound == null)) {
                                                level.game.mushroomSound.e();
                                            }
                                            // A player at powerLevel 0 gets MushroomCollectibleB;
                                            // any other power level gets MushroomPowerupPickupB
                                            // from powerupRegion instead.
                                            if (level.player.powerLevel == 0) {
                                                MushroomCollectibleB mushroom = new MushroomCollectibleB(this, G(), this.H() + 10.0f, level.game.mushroomRegion, level.vertexBufferManager, level.physicsWorld, android.support.v4.app.b_2.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                                level.itemLayer.c(mushroom);
                                            } else {
                                                MushroomPowerupPickupB powerup = new MushroomPowerupPickupB(this, G(), this.H() + 11.0f, level.game.powerupRegion, level.vertexBufferManager);
                                                level.itemLayer.c(powerup);
                                            }
                                        } else if (properties.get(0).a().equals("baloon")) {
                                            // The balloon is created at y 800 above the block's
                                            // G(), with i(0.0F), before any sound or modifier is
                                            // set.
                                            a.a.c.e.d balloon = new a.a.c.e.d(this.G(), 800.0F, level.game.balloonRegion, level.vertexBufferManager);
                                            balloon.i(0.0F);
                                            if (level.game.balloonSound != null) {
                                                level.game.balloonSound.e();
                                            }
                                            // The first modifier runs from the balloon's H() to
                                            // the block's H() plus 160 with value 2.0. Its
                                            // BalloonTweenListener installs the riding callback;
                                            // the second modifier pairs two p values.
                                            balloon.a(new l(2.0F, balloon.H(), (this.H() + 160.0F), new BalloonTweenListener(this, balloon)));
                                            balloon.a(new a.a.c.a.i(new p(new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F))));
                                            level.c(balloon);
                                        }
                                    }
                                }
                                // Counted for every accepted hit, whatever the reward.
                                level.hiddenBlocksFound++;
                                // Turns on the block's Box2D ground body so it takes part in
                                // collisions from now on.
                                this.groundBody.setActive(true);
                                boolean optionEnabled = level.game.optionEnabled;
                                // The hiddenFound flag is written only after an unlock call made
                                // on a connected client. A find while disconnected leaves it
                                // false, so the unlock is tried again on a later find.
                                if (!level.prefs.getBoolean("hiddenFound", false)) {
                                    if (level.game.apiClient.isConnected()) {
                                        Games.Achievements.unlock(Game.getInstance().apiClient, Game.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
                                        level.prefs.edit().putBoolean("hiddenFound", true).commit();
                                    }
                                }
                                // With the grid disabled, startFallSequence() runs here in place of the
                                // grid registration above.
                                if (level.gridDisabled) {
                                    this.startFallSequence();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
