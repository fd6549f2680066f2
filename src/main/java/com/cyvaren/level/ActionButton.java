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
				this.owner.player.stopRunning();
				
				if (this.owner.actionEnabled) {
					// With flipGravity set, the rope sets invertGravity true and the pivot sets it
					// false; otherwise invertGravity is left unchanged.
					if (this.owner.swingMode) {
						this.owner.resetSwing();
						this.owner.player.attachToRope(this.owner.ropeX, this.owner.ropeCenterX, this.owner, this.owner.ropeCenterY);
						
						if (this.owner.flipGravity) {
							this.owner.player.invertGravity = true;
						}
					} else {
						this.owner.player.attachToPivot(this.owner.pivotX, this.owner.pivotY, this.owner.ropeCenterX, this.owner);
						
						if (this.owner.flipGravity) {
							this.owner.player.invertGravity = false;
						}
					}
				}
				break;
			
			case 1:
				// Jumps only while the player is alive with lives left.
				if (!this.owner.player.dead && this.owner.player.lives > 0) {
					this.owner.player.jump();
				}
				break;
		}
		
		return true;
	}
}
