/*
 * Builds the store screen: a row of item cards from parallel arrays, placed on a strip that
 * scrolls when dragged, plus a coin label and a back button. The coin total is loaded from the
 * "play_games" prefs and shared with each PurchaseItem through package fields. The back button
 * then pushes it to the HUD. The constructor sets gameContext.storeOpen and registers itself as
 * gameContext.storeScene, and the back button undoes both.
 */
package com.cyvaren.level;

import android.app.Activity;
import android.content.SharedPreferences;

import com.cyvaren.game.Game;

import java.util.Random;

import uk.superjungleformario.adventurejungleword.R;

public final class StoreScreen extends a.a.c.c.e {
	private String[] itemNames;
	SharedPreferences prefs;
	boolean keepPlaying;
	int coins;
	private int startPage;
	Game gameContext;
	a.a.b.a.a_2 camera;
	a.a.c.c.e scene;
	a.a.a.a.a_2 menuScene;
	private boolean offersOnly;
	boolean canPurchase = true;

	private String[] itemPrices;

	private float minScroll;
	private Activity activity;
	private a.a.f.e.e vbom;

	private a.a.c.a_2 scroller;

	/**
	 * itemCosts, itemFrames, itemKeys, unlockKeys and the itemNames and itemPrices built in the
	 * constructor are parallel arrays of 14 entries, one per item index, so a new item needs an
	 * entry in all six.
	 */
	int itemCosts[] = {
			0, 
			0,
			0,
			200, 
			300, 
			250, 
			300,
			0,
			0,0,0,0,0,0};

	private int[] itemFrames = {
			0,
			8,
			8,
			1,
			2,
			3,
			4,
			8,
			8,8,8,5,6,7};

	/**
	 * A null key marks a coin-bought item (indices 3 to 6); the non-null keys are what the
	 * offers-only filter matches.
	 */
	String[] itemKeys = {"remove_ads",
			"WATCH_VIDEO_REWARDED",
			"TAPJOY_OFFERWALL",
			null,
			null,
			null,
			null,
			"INVITE_FRIENDS",
			"mushroom",
			"flower",
			"star",
			"unlock_world_2",
			"unlock_world_3",
			"unlock_world_4"
	};

	/**
	 * Non-null only at indices 3 to 6, naming the boolean flag PurchaseItem sets in
	 * "in_app_billing_prefs" after a coin purchase.
	 */
	String[] unlockKeys = {null,
			null,
			null,
			"mushroom",
			"flower",
			"star",
			"hidden_block",
			null,null,null,null,null,null,null
	};
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public StoreScreen(a.a.b.a.a_2 camera, Game gameContext, a.a.f.e.e vbom, a.a.c.c.e scene, a.a.b.a_2 sceneLayer, boolean keepPlaying, int startPage, a.a.a.a.a_2 menuScene, boolean offersOnly) {
		activity = Game.getInstance().activity;

		this.itemNames = new String[] {
				activity.getString(R.string.store_remove_ads),
				activity.getString(R.string.store_20_coins),
				activity.getString(R.string.store_tapjoy_coins),
				activity.getString(R.string.store_strawberry),
				activity.getString(R.string.store_lollipop),
				activity.getString(R.string.store_shield),
				activity.getString(R.string.store_show_hidden),
				activity.getString(R.string.store_100_coins),
				activity.getString(R.string.store_1000_coins),
				activity.getString(R.string.store_5000_coins),
				activity.getString(R.string.store_10000_coins),
				activity.getString(R.string.store_unlock_world2),
				activity.getString(R.string.store_unlock_world3),
				activity.getString(R.string.store_unlock_world4)
		};

		this.itemPrices = new String[] {
				"1$",
				activity.getString(R.string.store_free),
				activity.getString(R.string.store_free_tapjoy),
				activity.getString(R.string.store_200_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_250_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_free_invite),
				"3$",
				"9$",
				"13$",
				"3$",
				"3$",
				"3$"
		};

		this.keepPlaying = keepPlaying;
		this.camera = camera;
		this.gameContext = gameContext;
		this.vbom = vbom;
		this.scene = scene;
		this.startPage = startPage;
		this.menuScene = menuScene;

		gameContext.storeOpen = true;

		prefs = Game.getInstance().activity.getSharedPreferences("play_games", 0);
		// Defaults to 0 when the key is missing; PurchaseItem writes each new total back under the
		// same key.
		coins = prefs.getInt("coinsCollectedGP", 0);

		this.offersOnly = offersOnly;

		SharedPreferences storePrefs = gameContext.activity.getSharedPreferences("in_app_billing_prefs", 0);

		this.scroller = new a.a.c.a_2(this.G(), this.H());
		// Read from the scroller once, before any drag, through the same getter the drag code
		// reads as its starting value.
		this.maxScroll = scroller.G();

		this.b(camera.m() - 600f, camera.n() - 352f);
		this.a(false);
		
		a.a.c.e.d slider = new a.a.c.e.d(2475, 352, 5000, 730, gameContext.storeBackgroundRegion, this.vbom)
		{
			@Override
			protected void b(a.a.f.d.d ds, a.a.b.a.b_2 cam)
			{
				super.b(ds, cam);
				ds.d();
			}
		};

		c(slider);

		c(this.scroller);

		coinsLabel = new a.a.c.f.b_2(600, 650, gameContext.font, gameContext.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(coins), gameContext.vertexBufferObjectManager);
		coinsLabel.a(gameContext.activity.getString(R.string.coins) + " " + String.valueOf(coins));
		this.c(coinsLabel);

		// Each start page shifts the background by 1250: page 0 gives 2475, page 1 gives 1225,
		// page 2 gives -25, any other value -1275.
		if(this.startPage == 0)slider.b(2475);
		else if(this.startPage == 1)slider.b(1225);
		else if(this.startPage == 2)slider.b(-25);
		else slider.b(-1275);

		int check = 0;

		if(gameContext.offersEnabled) 
			check = 0;

		// Counts only the cards placed, so cards sit 260 apart from 150 with no gaps, while i
		// stays the array index handed to PurchaseItem.
		int number = 0;
		for(int i = 0; i < itemKeys.length; i++)
		{
			// in offers-only mode only the free offers and the coin packs are listed
			if(offersOnly
					&& (itemKeys[i] == null 
					|| !itemKeys[i].equals("INVITE_FRIENDS")
					&& !itemKeys[i].equals("TAPJOY_OFFERWALL") 
					&& !itemKeys[i].equals("WATCH_VIDEO_REWARDED") 
					&& !itemKeys[i].equals("mushroom") 
					&& !itemKeys[i].equals("flower") 
					&& !itemKeys[i].equals("star")))continue;
			{
				// In offers-only mode only indices 1, 2 and 7 to 10 reach here, six cards; the
				// null test in the filter runs before equals, so null keys never reach equals.
				a.a.c.b.b_2 item = new a.a.c.b.b_2(150+number*260, 400, 220, 400, vbom);
				item.a(a.a.h.a.b.a_2.b);
				item.j(0.5f);
				scroller.c(item);

				a.a.c.e.e icon = new a.a.c.e.e(item.I()/2f, (item.K()/6f) * 4f, gameContext.storeItemsRegion, vbom);
				icon.i(itemFrames[i]);
				icon.h(1.4f);
				item.c(icon);

				a.a.c.f.b_2 itemName = new a.a.c.f.b_2(item.I()/2f, (item.K()/8f) * 7f, gameContext.font, itemNames[i],  new a.a.c.f.c(a.a.h.a.a.a_2.CENTER), vbom);
				itemName.h(0.7f);
				item.c(itemName);

				a.a.c.f.b_2 itemPrice = new a.a.c.f.b_2(item.I()/2f, (item.K()/8f) * 3f, gameContext.font, itemPrices[i],  new a.a.c.f.c(a.a.h.a.a.a_2.CENTER), vbom);
				itemPrice.h(0.7f);
				item.c(itemPrice);

				Random ran = new Random();

				PurchaseItem button = new PurchaseItem( this, item.I()/2f,  item.K()/8f,  gameContext.buyButtonRegion, vbom, i, storePrefs);
				e(button); 
				item.c(button);

				// Recomputed on every pass, so the last card placed decides the lower scroll
				// limit.
				this.minScroll = -(item.G() - 1200 + 150);

				number ++;
			}
		}

		backButton = new BackButton(this, 600,  85, gameContext.backButtonRegion, vbom); 

		backButton.h(0.7f); 
		e(backButton);
		c(backButton);

		gameContext.storeScene = this;

		b(true);
	}

	/**
	 * 0 means no drag is in progress, so a press read as 0 or less never starts one.
	 */
	private float touchStart = 0f;
	private float maxScroll;
	a.a.c.f.b_2 coinsLabel;
	BackButton backButton;
	private float scrollStart;
	private float scrollPos;
	@Override
	public boolean a(a.a.e.b.a_2 TouchEvent) {
		if(TouchEvent.f()){
			touchStart = TouchEvent.b();
			scrollStart = scroller.G();
		}
		else if(TouchEvent.g()){	
			touchStart = 0;
		} else if(TouchEvent.h()){
			if(touchStart > 0){
				// The strip follows the finger's travel since the press: with scrollStart 0,
				// touchStart 800 and a reading of 500, scrollPos is -300.
				scrollPos = scrollStart - (touchStart - TouchEvent.b());
				// A value at or above the start is capped at maxScroll and one below it is floored
				// at minScroll, so -300 ends at minScroll if that is higher.
				if(scrollPos >= scrollStart)
				{
					if(scrollPos <= maxScroll)
						scroller.b(scrollPos);
					else
						scroller.b(maxScroll);
				}
				else {
					if(scrollPos >= minScroll)
						scroller.b(scrollPos);
					else
						scroller.b(minScroll);
				}
			}
		}
		return super.a(TouchEvent);
	}

	/**
	 * On release, closes the store and hands its state back: clears storeOpen and storeScene,
	 * copies coins to the HUD and fires the exit hook.
	 */
	static final class BackButton extends a.a.c.e.b_2 {
		private StoreScreen owner;

		BackButton(final StoreScreen owner, float pX, float pY, final a.a.f.c.c.c pTextureRegion, a.a.f.e.e pVertexBufferObjectManager) {
			super(600, 85, pTextureRegion, pVertexBufferObjectManager);
			this.owner = owner;
		}

		@Override
		public boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if(pSceneTouchEvent.g())
			{
				owner.scene.p();

				owner.gameContext.storeOpen = false;

				if(owner.gameContext.clickSound != null)
				{
					owner.gameContext.clickSound.e();
				}

				owner.gameContext.storeScene = null;
				if(owner.menuScene != null)
					owner.menuScene.g();

				// The HUD is updated only when it exists and is not locked; & evaluates both
				// operands.
				if(Game.getInstance().hud != null & !Game.getInstance().hudLocked)
				{
					Game.getInstance().hud.coins = owner.coins;
					Game.getInstance().hud.updateCoinHud();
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
						// Any exception from the hook is caught and discarded, so the method still
						// returns.
						owner.gameContext.exitHook.fire();
					}catch(Exception e)
					{

					}
				}
			}
			// True is returned for every event, release or not.
			return true;
		}
	}
}
