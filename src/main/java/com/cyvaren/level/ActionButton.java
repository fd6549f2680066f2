package com.cyvaren.level;

/** GUI button to perform an action, context-sensitive. */
final class ActionButton extends a.a.c.e.b_2 {
	private Level owner;
	
	ActionButton(Level c, final float x, final float y, a.a.f.c.c.c actionButtonRegion, a.a.f.e.e v) {
		super(x, 20F, actionButtonRegion, v);
		this.owner = c;
	}
	
	@Override
	public final boolean a(final a.a.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		switch (pSceneTouchEvent.e()) {
			case 0:
				// stopRunning runs on every case 0 event, even when actionEnabled is false.
				this.owner.player.crouch();
				
				if (this.owner.inTriggerZone) {
					// With flipGravity set, the rope sets invertGravity true and the pivot sets it
					// false; otherwise invertGravity is left unchanged.
					if (this.owner.leftTriggered) {
						this.owner.beginTransition();
						this.owner.player.enterPipe(this.owner.ropeX, this.owner.flightTarget, this.owner, this.owner.balloonRelease);
						
						if (this.owner.flipGravity) {
							this.owner.player.aiming = true;
						}
					} else {
						this.owner.player.returnThroughPipe(this.owner.pivotX, this.owner.pivotY, this.owner.flightTarget, this.owner);
						
						if (this.owner.flipGravity) {
							this.owner.player.aiming = false;
						}
					}
				}
				break;
			
			case 1:
				// Jumps only while the player is alive with lives left.
				if (!this.owner.player.dead && this.owner.player.getHealth() > 0) {
					this.owner.player.showIdleFrame();
				}
				break;
		}
		
		return true;
	}
}
