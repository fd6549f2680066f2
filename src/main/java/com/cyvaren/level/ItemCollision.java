package com.cyvaren.level;

import a.a.c.a.l;
import a.a.c.a.o;
import a.a.c.a.p;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.FallingPlatform;
import com.cyvaren.entity.item.BlockCoin;

/** Item drop collision and spawning through block. */
final class ItemCollision extends FallingPlatform {
	private boolean triggered = false;
	final Level level;
	private a.a.d.b.d itemSource;
	
	ItemCollision(Level c, float x, float y, a.a.f.c.c.c blockRegion, a.a.f.e.e v, a.a.d.a.a.d pw, FixtureDef fd, a.a.d.b.d items) {
		super(x, y, blockRegion, v, pw, fd);
		this.level = c;
		this.itemSource = items;
	}
	
	@Override
	public final void onTriggered() {
		// Guard order: a culled block (outside the camera view), disabled collection or an already
		// triggered block returns before any player check.
		if (a(this.level.camera)) {
			return;
		}
		
		if (!this.level.canHitBlock) {
			return;
		}
		
		if (triggered) {
			return;
		}
		
		// Player must be within the block's width, below its Y and not moving down.
		if (this.level.player.a(this) && this.level.player.getBody().getLinearVelocity().y >= 0.0F && this.level.player.H() < H() && Math.abs(this.level.player.G() - G()) < I() / 2) {
			// This returns before triggered is set, so the block can still fire on a later hit
			// by a living player.
			if (this.level.player.dead) {
				return;
			}
			
			triggered = true;
			// canHitBlock is level-wide, so every block's onTriggered returns early until the
			// level sets it true again.
			this.level.canHitBlock = false;
			
			a.a.d.b.i<a.a.d.b.g> spawnItems = this.itemSource.e();
			// Only the first entry decides the drop. An empty list drops nothing, but the block
			// still starts falling below.
			if (spawnItems.size() == 0) {
				/* No item provides. The block is now depleted. */
			} else if (spawnItems.get(0).a().equals("coin")) {
				/* Coin item drop. */
				// Increase the coin count.
				this.level.coins++;
				this.level.updateCoinHud();
				
				// Play the pop sound.
				if (this.level.game.coinSound != null) {
					this.level.game.coinSound.e();
				}
				
				// Play the coin sound shortly after.
				a(new a.a.b.b.b.b_2(0.1f, new CoinEffectCallback(this)));
				
				// Spawn coin object.
				float coinY = H() + K() / 2 + 20 + this.level.game.coinRegion.c() / 2;
				this.level.addEntity(new BlockCoin(G(), coinY, this.level.game.coinRegion, this.level.vertexBufferManager));
				
				// Increase score.
				this.level.addScore(50);
			} else {
				/* Drop item. */
				// Play the pop sound.
				if (this.level.game.coinSound != null) {
					this.level.game.coinSound.e();
				}
				
				if (spawnItems.get(0).a().equals("star")) {
					/* Spawn a star. */
					// Play the pickup sound.
					if (this.level.game.pickupSound != null) {
						this.level.game.pickupSound.e();
					}
					
					// Spawn the item.
					float xFF = 11;
					// The star is offset by +1 and +11 from the block's G() and H() values.
					float xf = G();
					float yf = H();
					// Only the second argument differs between drops: 1.0 here, 0.6 for the
					// diamond and 0 for the mushroom.
					FixtureDef fd = android.support.v4.app.b_2.a(0, 1.0f, 0.0f, false, (short)4, (short)129, (short)0);
					StarCollectible star = new StarCollectible(this, xf + 1, yf + xFF, this.level.game.starRegion, this.level.vertexBufferManager, this.level.physicsWorld, fd);
					// Stars and powerup mushrooms go into itemLayer, while coins, diamonds,
					// mushrooms and balloons go through addEntity.
					this.level.itemLayer.c(star);
				} else if (spawnItems.get(0).a().equals("diamond")) {
					/* Spawn a diamond. */
					// Play the pickup sound.
					if (this.level.game.pickupSound != null) {
						this.level.game.pickupSound.e();
					}
					
					// Spawn the item.
					float xf = G();
					float yf = H();
					FixtureDef fd = android.support.v4.app.b_2.a(0, 0.6f, 0.0f, false, (short)4, (short)129, (short)0);
					// Example: H() 300 and K() 64 give y 300 + 32 + 20 = 352.
					DiamondCollectible diamond = new DiamondCollectible(this, xf + 1, yf + K() / 2 + 20, this.level.game.diamondRegion, this.level.vertexBufferManager, this.level.physicsWorld, fd);
					this.level.addEntity(diamond);
				} else if (spawnItems.get(0).a().equals("mush")) {
					/* Spawn a mushroom. */
					// Play the powerup sound.
					if (this.level.game.mushroomSound != null) {
						this.level.game.mushroomSound.e();
					}
					
					// Spawn the item.
					if (this.level.player.powerLevel == 0) {
						/* Normal mushroom. */
						float xMF = 10;
						float xf = G();
						float yf = H();
						FixtureDef fd = android.support.v4.app.b_2.a(0, 0, 0.0f, false, (short)4, (short)129, (short)0);
						MushroomCollectible mushroom = new MushroomCollectible(this, xf, yf + xMF, this.level.game.mushroomRegion, this.level.vertexBufferManager, this.level.physicsWorld, fd);
						
						mushroom.f(0);
						this.level.addEntity(mushroom);
					} else {
						/* Powerup mushroom. */
						float yMF = 11;
						float xf = G();
						float yf = H();
						MushroomPowerupPickup mush = new MushroomPowerupPickup(this, xf, yMF + yf, this.level.game.powerupRegion, this.level.vertexBufferManager);
						
						this.level.itemLayer.c(mush);
					}
				} else if (spawnItems.get(0).a().equals("baloon")) {
					/* Balloon. */
					float xf = G();
					// The balloon always starts at 800, whatever the block's position.
					float yf = 800;
					a.a.c.e.d balloon = new a.a.c.e.d(xf, yf, this.level.game.balloonRegion, this.level.vertexBufferManager);
					
					balloon.i(0.0f);
					
					// Play the balloon sound.
					if (this.level.game.balloonSound != null) {
						this.level.game.balloonSound.e();
					}
					
					// Launch the balloon.
					float fromY = balloon.H();
					// toY is 160 above the block's H(). lis is notified by this modifier and only
					// then starts watching for the player.
					float toY = H() + 160;
					BalloonTouchListener lis = new BalloonTouchListener(this, balloon);
					
					balloon.a(new l(2, fromY, toY, lis));
					balloon.a(new a.a.c.a.i(new p(new o(1, 0.95f, 1.05f), new o(1, 1.05f, 0.95f))));
					
					this.level.addEntity(balloon);
				}
			}
			
			// Runs on every triggered hit, including one that dropped nothing.
			startFallSequence();
		}
	}
}
