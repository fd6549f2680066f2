package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.Body;

/** Lever control area. The left half fires a projectile when the player's power level is 2;
 * the right half jumps and schedules the jump boost and the end of the faster run. */
final class LeverButton extends a.a.c.b.b_2 {
	private int state = 0;
	private boolean canReset = true;
	final Level level;
	boolean leftPressed = false;
	
	LeverButton(Level c, float x, float y, float width, float height, a.a.f.e.e v) {
		super(x, y, width, height, v);
		this.level = c;
	}
	
	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		switch (pSceneTouchEvent.e()) {
			case 0:
			case 2:
				
				if (pTouchAreaLocalX < I() / 2) {
					// state 1 is left, 2 right and 0 none. Each side acts only on switching to it,
					// not while the finger stays there.
					if ((state == 2) || (state == 0)) {
						level.leverOn.i(0);
						level.leverOff.i(1);
						T();
						state = 1;
						
						leftPressed = true;
						
						a(new a.a.b.b.b.b_2(0.7f, new LeverPressedCallback(this)));
						
						// Now also spawn a projectile, if possible.
						if ((level.player.powerLevel == 2) && canReset) {
							canReset = false;
							
							// Fires the first projectile in the pool whose body is inactive and whose
							// explosion has ended. If there is none, nothing fires and canReset still
							// stays false.
							for (int i = 0; i < level.projectiles.size(); i++) {
								Body body = level.projectiles.get(i).body;
								
								if (!body.isActive() && level.projectiles.get(i).isActive()) {
									level.player.attack();
									
									if (level.game.leverSound != null) {
										level.game.leverSound.e();
									}
									
									level.projectiles.get(i).c(true);
									
									// Enable the engine to collide with this body.
									body.setActive(true);
									
									level.projectiles.get(i).h(0.8f);
									
									// Shoot a bullet to the left or right, depending on which way the player is facing.
									float direction;
									
									level.projectiles.get(i).g(false);
									// direction is both spawn offset and speed: 25, or -25 when
									// the player faces left.
									direction = 25;
									
									if (level.player.ac()) {
										level.projectiles.get(i).g(true);
										direction = -direction;
									}
									
									float xf = level.player.G();
									float yf = level.player.H();
									// Positions are divided by 32 for the body's world units, e.g.
									// x 640 + 25 becomes 20.78.
									body.setTransform((xf + direction) / 32, yf / 32, 0);
									level.projectiles.get(i).activate();
									level.projectiles.get(i).drift = direction;
									level.projectiles.get(i).U();
									level.projectiles.get(i).i(0);
									body.setLinearVelocity(direction,  0);
									level.projectiles.get(i).reset();
									
									Level.playPowerupSound();
									
									// Stops after one projectile.
									break;
								}
							}
						}
					}
				} else {
					if ((state == 1) || (state == 0)) {
						// The right side is ignored while player.busy is set.
						if (!level.player.busy) {
							level.leverOn.i(1);
							level.leverOff.i(0);
							state = 2;
							
							leftPressed = false;
							
							a(new a.a.b.b.b.b_2(3.5f, new LeverJumpResetCallback(this)));
							a(new a.a.b.b.b.b_2(0.01f, true, new LeverJumpBoostCallback(this)));
							
							level.player.jump(1);
						}
					}
				}
				
				break;
			
			case 1:
				// Rearms shooting, clears leftPressed and schedules another 3.5 s run reset.
				canReset = true;
				state = 0;
				level.leverOn.i(0);
				level.leverOff.i(0);
				T();
				
				leftPressed = false;
				
				a(new a.a.b.b.b.b_2(3.5f, new LeverResetCallback(this)));
				
				break;
		}
		
		return true;
	}
}
