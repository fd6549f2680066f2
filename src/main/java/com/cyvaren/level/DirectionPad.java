/*
 * Turns pad touches into player movement. Events with code 0 or 2 choose left when the local x is
 * below I() / 2 and right otherwise; code 1 stops the player and resets both arrows.
 */
package com.cyvaren.level;

/** On-screen direction pad. The left and right halves set the player's direction. */
final class DirectionPad extends a.a.c.b.b_2 {
	private Level owner;
	/**
	 * 0 means no side is held, 1 means left and 2 means right, so a repeated event on the held
	 * side skips the restart.
	 */
	private int state = 0;
	
	DirectionPad(Level c, float x, float y, float width, float height, a.a.f.e.e v) {
		super(180F, 150F, 400F, 160F, v);
		this.owner = c;
	}
	
	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		switch (pSceneTouchEvent.e()) {
			case 0:
			case 2:
				if (pTouchAreaLocalX < I() / 2) {
					if ((state == 2) || (state == 0)) {
						owner.leftArrow.i(0);
						owner.rightArrow.i(1);
						state = 1;
						
						// false goes with the left half here, and true with the right half below.
						owner.player.startMoving(false);
						owner.player.animateRun();
					}
				} else {
					if ((state == 1) || (state == 0)) {
						owner.leftArrow.i(1);
						owner.rightArrow.i(0);
						state = 2;
						
						owner.player.startMoving(true);
						owner.player.animateRun();
					}
				}
				
				break;
			
			case 1:
				state = 0;
				owner.player.stopMoving();
				owner.leftArrow.i(0);
				owner.rightArrow.i(0);
				
				break;
		}
		
		return true;
	}
}
