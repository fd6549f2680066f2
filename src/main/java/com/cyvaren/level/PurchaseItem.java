/*
 * Lets one store item be bought with coins. A press marks the button pressed and opens the owner's
 * shared canPurchase window, which a callback registered with 0.3f closes; a release while both
 * hold may buy the item. The new coin total goes to the owner's prefs, and the unlock flag to the
 * prefs this button was given.
 */
package com.cyvaren.level;

import android.content.SharedPreferences;

import uk.superjungleformario.adventurejungleword.R;

final class PurchaseItem extends a.a.c.e.b_2 {

	private boolean pressed = false;

	final StoreScreen owner;
	/**
	 * Position in the owner's parallel item arrays; it stays the array index even when the store
	 * hides some items.
	 */
	private int itemIndex;
	private SharedPreferences prefs;

	PurchaseItem(final StoreScreen owner, final float pX, final float pY, final a.a.f.c.c.c pTextureRegion, final a.a.f.e.e pVertexBufferObjectManager, int itemIndex, SharedPreferences prefs) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;

		this.itemIndex = itemIndex;
		this.prefs = prefs;
	}

	@Override
	public boolean a(final a.a.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {   

		if(pSceneTouchEvent.f())
		{

			pressed = true;
			owner.canPurchase = true;
			// a purchase needs the release to follow the press within 0.3 seconds
			a(new a.a.b.b.b.b_2(0.3f, new a.a.b.b.b.a_2() {

				@Override
				public void a(a.a.b.b.b.b_2 arg0) {
					owner.canPurchase = false;
				}
			}));

		}
		else if(pSceneTouchEvent.g()  & pressed  & owner.canPurchase)
		{
			if(owner.gameContext.clickSound != null)
			{
				owner.gameContext.clickSound.e();
			}
			// Only items with a null key, indices 3 to 6, are bought here; any other item just
			// plays the click sound.
			if(owner.itemKeys[itemIndex] == null)
			{
				if(owner.coins >= owner.itemCosts[itemIndex])
				{
					// With 250 coins, item 5 (cost 250) leaves 0, while item 4 (cost 300) fails
					// the check above and shows the no-coins toast.
					owner.coins -= owner.itemCosts[itemIndex];
					owner.prefs.edit().putInt("coinsCollectedGP", owner.coins).commit();
					owner.coinsLabel.a(owner.gameContext.activity.getString(R.string.coins) + " " + String.valueOf(owner.coins));
					// The flag is named by unlockKeys, so indices 3 to 6 set mushroom, flower,
					// star or hidden_block to true.
					prefs.edit().putBoolean(owner.unlockKeys[itemIndex], true).commit();
					owner.gameContext.activity.runOnUiThread(new ToastMessage(owner, owner.gameContext.activity.getString(R.string.store_purchase_successfull)));
				}else
				{
					owner.gameContext.activity.runOnUiThread(new ToastMessage(owner, owner.gameContext.activity.getString(R.string.store_purchase_no_coins)));
				}
			}
		}
		else if(pSceneTouchEvent.j())
		{

			pressed = false;
		} 
		else if(pSceneTouchEvent.i())
		{

			pressed = false;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
