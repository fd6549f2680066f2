package com.cyvaren.level;

/** Back button. Returns to the world map. */
final class BackButton extends a.a.c.e.b_2 {
	private Level owner;
	
	BackButton(Level c, float x, float y, a.a.f.c.c.c backButtonRegion, a.a.f.e.e v) {
		super(80F, 650F, backButtonRegion, v);
		this.owner = c;
	}
	
	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The scene switch happens when g() is true. Events with f() only play the button sound.
		if (pSceneTouchEvent.g()) {
			this.owner.camera.c(-1000);
			
			if (this.owner.assets.musicEnabled) {
				// An exception from the music call is swallowed, so the return to the world map
				// still happens.
				try {
					this.owner.assets.music.f();
				} catch (Exception e) {
					// Ignored.
				}
			}
			
			this.owner.setScene(new WorldMapScene(this.owner.context, this.owner.assets, this.owner.vbo, this.owner, this.owner.parentScene, this.owner.progress, this.owner.backgroundMusic),
					false, true, true);
			
			// backgroundMusic is passed to the new scene before f() is called on it here.
			if (this.owner.backgroundMusic != null) {
				this.owner.backgroundMusic.f();
			}
		} else if (pSceneTouchEvent.f()) {
			if (this.owner.assets.buttonSound != null) {
				this.owner.assets.buttonSound.e();
			}
		}
		
		// super runs for every event after the local handling.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
