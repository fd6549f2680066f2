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
				// crouch runs on every case 0 event, even outside a pipe zone.
				this.owner.player.crouch();
				
				if (this.owner.inTriggerZone) {
					// With flipGravity set, entering the pipe sets aiming true and coming back sets it
					// false; otherwise aiming is left unchanged.
					if (this.owner.leftTriggered) {
						this.owner.beginTransition();
						this.owner.player.enterPipe(this.owner.pipeLandingX, this.owner.subAreaX, this.owner, this.owner.subAreaEndX);
						
						if (this.owner.flipGravity) {
							this.owner.player.aiming = true;
						}
					} else {
						this.owner.player.returnThroughPipe(this.owner.pipeExitX, this.owner.pipeExitY, this.owner.subAreaX, this.owner);
						
						if (this.owner.flipGravity) {
							this.owner.player.aiming = false;
						}
					}
				}
				break;
			
			case 1:
				// The idle frame shows only while the player is alive with health left.
				if (!this.owner.player.dead && this.owner.player.getHealth() > 0) {
					this.owner.player.showIdleFrame();
				}
				break;
		}
		
		return true;
	}
}
