package com.cyvaren.level;

import com.cyvaren.core.Game;

final class BackButton extends a.a.c.e.b_2 {
	private StoreScreen owner;

	BackButton(final StoreScreen owner, float pX, float pY, final a.a.f.c.c.c pTextureRegion, a.a.f.e.e pVertexBufferObjectManager) {
		super(600, 85, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The event is passed up before the check, and the method always returns true, so every
		// touch on the button is consumed.
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g())
		{
			owner.scene.p();

			owner.gameContext.storeOpen = false;

			if(owner.gameContext.clickSound != null)
			{
				owner.gameContext.clickSound.play();
			}

			owner.gameContext.storeScene = null;
			if(owner.menuScene != null)
				owner.menuScene.g();

			if(Game.getInstance().hud != null & !Game.getInstance().hudLocked)
			{
				// This copies the coin count, which purchases may have changed, into the HUD
				// unless it is locked.
				Game.getInstance().hud.coins = owner.coins;
				Game.getInstance().hud.updateCoins();
				Game.getInstance().hud.refreshDisplay();
			}

			if(owner.keepPlaying)
			{

				owner.camera.o().c(0.0f);
			}

			if(owner.gameContext.exitHookEnabled)
			{
				try
				{
					// Any exception from the hook is ignored, and the handler still returns true.
					owner.gameContext.exitHook.fire();
				}catch(Exception e)
				{

				}
			}
		}
		return true;
	}
}
