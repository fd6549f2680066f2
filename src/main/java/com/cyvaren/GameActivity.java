/*
 * Hosts the game. It starts analytics, push and billing setup, applies full-screen system UI
 * flags, and builds a view tree holding the game view and a hidden ad container. The overridden a
 * methods supply the engine config, prepare Game, create the splash scene and later switch to the
 * menu. Billing results flow from startSetup to inventoryListener, which sets premium and the
 * world unlock flags that maybeShowAds and the level screen read. onStart builds the Google API
 * client and a new AdsController, while onPause and onResume pause and resume the game scene held
 * by Game.
 */
package com.cyvaren;

import a.a.b.c.i;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import billing.BillingHelper;
import billing.BillingResult;
import billing.Inventory;
import billing.Purchase;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.cyvaren.level.LevelSelectScene;
import com.cyvaren.manager.SceneManager;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Hashtable;

import uk.superjungleformario.adventurejungleword.R;

public class GameActivity extends a.a.g.a.b_2 implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {
	
	private static String									appName;
	private SharedPreferences playGamesPrefs;
	private GoogleApiClient									apiClient;
	private FrameLayout										adContainer;
	private AdView											adView;
	private static Tracker									tracker;
	/**
	 * Starts true, so no interstitial is requested until the inventory query has answered.
	 * inventoryListener then sets it from the remove_ads purchase.
	 */
	public boolean											premium = true;
	public BillingHelper									billingHelper;
	public AdsController									adsController;
	private SharedPreferences								billingPrefs;
	/**
	 * Static, so the count carries across activity instances within one process.
	 */
	private static int										adCounter = 0;
	private CallbackManager									callbackManager;
	private a.a.b.a.a_2										scene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		OneSignal.startInit(this).init();

		appName = getString(R.string.app_name);
		Hashtable<String, String> trackerHashMap = new Hashtable<String, String>();

		playGamesPrefs = getSharedPreferences("play_games", MODE_PRIVATE);
		billingPrefs = getSharedPreferences("in_app_billing_prefs", MODE_PRIVATE);

		// The tracker is static and built once per process; later onCreate calls reuse it.
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			tracker = analytics.newTracker(getString(R.string.google_analytics_tracking_id));
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
			tracker.setScreenName("MainActivity");
			tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}

		// API 19 is where the immersive system UI flags were added, so older devices skip the
		// listener.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// Re-applies the immersive full-screen flags whenever the system clears them
					getWindow().getDecorView().setSystemUiVisibility(5894);

				}
			});
		}

		boolean livewallpaper = com.cyvaren.game.Game.getInstance().liveWallpaper;

		String base64EncodedPublicKey = getString(R.string.google_apps_public_key);

		// Both checks stop startup with an exception when the key resource or the package name
		// still holds the sample placeholder text.
		if ( base64EncodedPublicKey.contains("CONSTRUCT_YOUR") ) throw new RuntimeException(
				"Please put your app's public key in MainActivity.java. See README.");
		if ( getPackageName().startsWith("com.example") ) throw new RuntimeException(
				"Please change the sample's package name! See README.");

		billingHelper = new BillingHelper(this, base64EncodedPublicKey);

		billingHelper.enableDebugLogging(true);

		// Setup finishes asynchronously. The inventory query starts only on success and only while
		// billingHelper has not been cleared by onDestroy.
		billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() {
			@Override
			public void onSetupFinished(BillingResult result) {
				if ( !result.isSuccess() ) {
					new StringBuilder("Problem setting up in-app billing: ").append(result);
				}
				else if ( billingHelper != null ) {

					billingHelper.queryInventoryAsync(true, null, inventoryListener);

				}
			}
		});
	}

	@Override
	public final a.a.b.a_2 a(a.a.b.c.c config) {
		return new a.a.b.b_2(config, 60);
	}

	@Override
	public final a.a.b.c.c a() {
		try {
			android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);

			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String sign = Base64.encodeToString(md.digest(), Base64.DEFAULT);
			}
		}
		catch (Exception e) {}

		// The same scene object is kept in the field and later passed to Game.prepare.
		scene = new a.a.b.a.a_2(0.0f, 0.0f, 1200.0f, 704.0f);
		scene.a(false);

		final a.a.b.c.c config = new a.a.b.c.c(true, a.a.b.c.f.LANDSCAPE_FIXED, new a.a.b.c.a.b_2(), scene);
		// A failure in any of the following option calls is ignored, leaving the options set
		// before it in place.
		try {
			config.b().b(true);
			config.b().a(true);
			config.a(i.SCREEN_ON);
			config.a().a(true);
			config.c().a(true);
		}
		catch (Exception e) {
		}

		return config;
	}
	
	@Override
	public synchronized void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus returns after dialogs or other windows, so the flags are applied again at that
		// point.
		if ( hasFocus && Build.VERSION.SDK_INT >= 19 )
			getWindow().getDecorView().setSystemUiVisibility(5894);
	}
	
	// Every tenth call opens the store pages instead of showing an interstitial
	public final void maybeShowAds() {
		// Calls whose adCounter is 9, 19, 29 and so on open the store. The search term follows
		// adCounter % 7: 9 gives 2 and searches app_search, while 19 gives 5 and searches
		// app_name.
		if ( adCounter % 10 == 9 ) {
			if ( adCounter % 7 > 3 ) {
				openStore("search?q=" + getString(R.string.app_name));
			}
			else {
				openStore("search?q=" + getString(R.string.app_search));
			}

			// The details page opens after the search, and openStore sleeps after each launch, so
			// this branch blocks for about six seconds.
			openStore("details?id=" + getPackageName());
		}
		else adsController.maybeShowAd(premium);

		adCounter++;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e){
		// The menu key is consumed here. Other keys go to the current scene, and any exception
		// from the scene manager or the scene is ignored.
		if ( keyCode == KeyEvent.KEYCODE_MENU ) {
			return true;
		}
		else {
			try {
				if ( keyCode == KeyEvent.KEYCODE_BACK ) {
					SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
				}
				else {
					SceneManager.getInstance().getCurrentScene().onKeyDown(keyCode, e);
				}
			}
			catch (Exception ex) {}
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			// Zero is passed to both while paused; onResume restores the stored values.
			f_2.i().a(0.0f);
			f_2.h().a(0.0f);
		}
		catch (Exception e) {}

		if ( com.cyvaren.game.Game.getInstance().gameScene != null ) {

			// Pauses only a running game: not when the pause window is already up, not after game
			// over and not while Game has pause disabled.
			if ( !com.cyvaren.game.Game.getInstance().gameScene.pauseWindow.visible
					&& !com.cyvaren.game.Game.getInstance().gameScene.gameOver
					&& !com.cyvaren.game.Game.getInstance().pauseDisabled )
			com.cyvaren.game.Game.getInstance().gameScene.pauseGame();
		}
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		if ( Build.VERSION.SDK_INT >= 19 ) getWindow().getDecorView().setSystemUiVisibility(5894);
		

		GameActivity activity = com.cyvaren.game.Game.getInstance().activity;

		SharedPreferences sharedPref = getSharedPreferences("sound", MODE_PRIVATE);
		try {
			// Values come from the sound preferences, with sound_music defaulting to 0.25 and
			// sound_effects to 1.0.
			f_2.i().a(sharedPref.getFloat("sound_music", 0.25f));
			f_2.h().a(sharedPref.getFloat("sound_effects", 1.0f));
		}
		catch (Exception e) {
		}

		// While resumeDisabled is set, the scene stays paused after the activity resumes.
		if ( com.cyvaren.game.Game.getInstance().gameScene != null
				&& !com.cyvaren.game.Game.getInstance().resumeDisabled ) {
			com.cyvaren.game.Game.getInstance().gameScene.resumeGame();
		}

		if ( com.cyvaren.game.Game.getInstance().menuScene != null )
			com.cyvaren.game.Game.getInstance().menuScene.resume();
	}
	
	@Override
	public final void a(a.a.g.a_2.a_3 pCallback) throws IOException {
		// The scene built in a() goes to Game.prepare before the callback signals completion.
		com.cyvaren.game.Game.prepare(f_2, this, scene, j());
		pCallback.a();
	}

	@Override
	public final void a(a.a.g.a_2.b_2 pCallback) throws IOException {
		SceneManager.getInstance().createSplashScene(pCallback);
	}

	@Override
	public final void a(a.a.g.a_2.c pCallback) throws IOException {
		f_2.a(new a.a.c.g.c());
		// pCallback.a() below runs at once, while showMenu waits until this handler's callback
		// fires. That callback first passes its own handler to f_2.b.
		f_2.a(new a.a.b.b.b.b_2(2, false, new a.a.b.b.b.a_2() {

			@Override
			public void a(a.a.b.b.b.b_2 pTimerHandler) {
				f_2.b(pTimerHandler);
				SceneManager.getInstance().showMenu();
			}
		}));

		pCallback.a();
	}

	@Override
	protected void onDestroy() {
		adView = null;
		AppEventsLogger.deactivateApp(this);

		if ( billingHelper != null ) {
			billingHelper.dispose();
			// billingHelper becomes null, which the billing listeners and onActivityResult check
			// before acting.
			billingHelper = null;
		}
		// System.exit ends the whole process, discarding static state such as tracker and
		// adCounter.
		System.exit(0);

		super.onDestroy();
	}

	public final void clearAdView() {
		adView = null;
	}

	/**
	 * Shared by every consumable consumed in inventoryListener; it changes no state.
	 */
	public BillingHelper.OnConsumeFinishedListener	consumeFinishedListener	= new BillingHelper.OnConsumeFinishedListener() {
														@Override
														public void onConsumeFinished(Purchase purchase, BillingResult result) {
															new StringBuilder("Consumption finished. Purchase: ").append(purchase)
																	.append(", result: ").append(result);

															if ( billingHelper != null && !result.isSuccess() ) {
																new StringBuilder("Error while consuming: ").append(result);
															}
														}
													};

	BillingHelper.QueryInventoryFinishedListener	inventoryListener	= new BillingHelper.QueryInventoryFinishedListener() {
																@Override
																public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
																	// A null helper means onDestroy has already disposed
																	// of billing.
																	if ( billingHelper == null ) return;

																	if ( result.isFailure() ) {
																		new StringBuilder("Failed to query inventory: ").append(result);
																		return;
																	}


																	Purchase premiumPurchase = inventory.getPurchase(REMOVE_ADS);
																	// premium is true only while a remove_ads purchase
																	// is owned, so ads return if that purchase is
																	// missing from a later inventory.
																	premium = (premiumPurchase != null);
																	new StringBuilder("User is ").append(premium ? "PREMIUM" : "NOT PREMIUM");


																	Purchase world2Purchase = inventory.getPurchase(UNLOCK_WORLD2_SKU);

																	// Preference keys are one lower than the world
																	// number: unlock_world_2 sets world_unlocked1, up to
																	// unlock_world_4 setting world_unlocked3. This
																	// method only ever sets them to true, and commit
																	// writes them synchronously.
																	if ( world2Purchase != null ) billingPrefs.edit().putBoolean(
																			"world_unlocked1", true).commit();

																	Purchase world3Purchase = inventory.getPurchase(UNLOCK_WORLD3_SKU);

																	if ( world3Purchase != null ) billingPrefs.edit().putBoolean(
																			"world_unlocked2", true).commit();

																	Purchase world4Purchase = inventory.getPurchase(UNLOCK_WORLD4_SKU);

																	if ( world4Purchase != null ) billingPrefs.edit().putBoolean(
																			"world_unlocked3", true).commit();

																	// A world bought while the world map shows opens at once.
																	if ( com.cyvaren.game.Game.getInstance().currentScene instanceof LevelSelectScene )
																		((LevelSelectScene) com.cyvaren.game.Game.getInstance().currentScene).unlockWorldButtons();

																	// Consuming a purchase lets the same item be bought
																	// again; this listener grants nothing for it itself.
																	Purchase flowerPurchase = inventory.getPurchase(SKU_FLOWER);
																	if ( flowerPurchase != null ) {
																		billingHelper.consumeAsync(flowerPurchase, consumeFinishedListener);
																	}

																	Purchase mushroomPurchase = inventory.getPurchase(SKU_MUSHROOM);
																	if ( mushroomPurchase != null ) {
																		billingHelper.consumeAsync(mushroomPurchase,
																				consumeFinishedListener);
																	}

																	Purchase starPurchase = inventory.getPurchase(SKU_STAR);
																	if ( starPurchase != null ) {
																		billingHelper.consumeAsync(starPurchase, consumeFinishedListener);
																	}


																}
															};

	static final String		REMOVE_ADS					= "remove_ads";

	static final String		UNLOCK_WORLD2_SKU			= "unlock_world_2";
	static final String		UNLOCK_WORLD3_SKU			= "unlock_world_3";
	static final String		UNLOCK_WORLD4_SKU			= "unlock_world_4";

	static final String		SKU_FLOWER					= "flower";
	static final String		SKU_MUSHROOM				= "mushroom";
	static final String		SKU_STAR					= "star";

	private static final int RC_SIGN_IN = 9001;
	private boolean signInInProgress = false;

	private boolean			resolveRequested			= false;

	/**
	 * Set false on the first connection failure and never set back in this class, so a resolution
	 * is attempted at most once per activity instance.
	 */
	private boolean			canResolve					= true;

	@Override
	public void onConnected(Bundle arg0) {
		// The submitted score is the timesPlayedGP count from the play_games preferences of Game's
		// activity, or 0 if none is stored.
		if ( apiClient.isConnected() ) {
			SharedPreferences sharedPreferences = com.cyvaren.game.Game.getInstance().activity
					.getSharedPreferences("play_games", MODE_PRIVATE);
			Games.Leaderboards.submitScore(apiClient, getString(R.string.leaderboard_times_played),
					sharedPreferences.getInt("timesPlayedGP", 0));
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		new StringBuilder("onConnectionFailed() called, result: ").append(result);

		if ( !signInInProgress && canResolve ) {
			canResolve = false;
			resolveRequested = false;
			// The boolean result becomes signInInProgress, which blocks further attempts until
			// onActivityResult clears it.
			boolean test = android.support.v4.app.b_2.a(this, apiClient, result, RC_SIGN_IN, "Other error");
			signInInProgress = test;
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects at once, whatever the suspension cause.
		apiClient.connect();
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		if ( billingHelper != null ) {
			// Billing gets the first look. Only results it does not handle are checked for sign-in
			// and passed to super. callbackManager receives every result, but nothing runs here
			// once billingHelper is null.
			if ( !billingHelper.handleActivityResult(requestCode, responseCode, intent) ) {
				if ( requestCode == RC_SIGN_IN ) {
					new StringBuilder("onActivityResult with requestCode == RC_SIGN_IN, responseCode=")
							.append(responseCode).append(", intent=").append(intent);
					resolveRequested = false;
					signInInProgress = false;

					// Only a successful sign-in result triggers a new connection attempt.
					if ( responseCode == Activity.RESULT_OK ) {
						apiClient.connect();
					}
				}

				super.onActivityResult(requestCode, responseCode, intent);
			}

			callbackManager.onActivityResult(requestCode, responseCode, intent);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		GoogleAnalytics.getInstance(this).reportActivityStart(this);

		boolean livewallpaper = com.cyvaren.game.Game.getInstance().liveWallpaper;

		// A new client and a new AdsController are built on every start, so the ad slots begin
		// loading afresh each time the activity becomes visible, and Game is handed the new
		// client.
		apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API)
				.addScope(Games.SCOPE_GAMES).build();

		com.cyvaren.game.Game.getInstance().apiClient = apiClient;
		adsController = new AdsController(this);

	}

	@Override
	protected void onStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

		super.onStop();
	}


	public final boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

		// With no active network the info is null, which counts as unavailable.
		return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
	}

	public final void setAdContainerVisible(final boolean visible) {
		final GameActivity activity = this;

		// adContainer is built in d(), so this depends on it. Showing needs a connected network at
		// the moment of the call, and hiding is skipped when the container is already GONE.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if ( visible ) {
					{
						if ( activity.isNetworkAvailable() ) adContainer.setVisibility(View.VISIBLE);
					}
				}
				else {
					if ( adContainer.getVisibility() != View.GONE ) adContainer.setVisibility(View.GONE);
				}
			}
		});

	}

	// Opens the given Play Store path, falling back to the web store when no market app is installed
	private void openStore(String uri) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + uri)));
		}
		catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/"
					+ uri)));
		}

		// Blocks the calling thread for three seconds after the launch.
		SystemClock.sleep(3000);
	}

	@Override
	protected final void d() {
		FacebookSdk.sdkInitialize(getApplicationContext());
		// The callbackManager created here is the one onActivityResult forwards results to.
		callbackManager = CallbackManager.Factory.create();
		AppEventsLogger.activateApp(this);

		g = new a.a.f.f.e(this);
		g.a(f_2, this);

		// g and adContainer share one root FrameLayout, and g's layout parameters are copied from
		// those returned by m().
		FrameLayout.LayoutParams mLp1 = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) a.a.g.a.b_2.m());
		FrameLayout mRootLayout1 = new FrameLayout(this);

		FrameLayout.LayoutParams mLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		adContainer = new FrameLayout(this);
		FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		adLp.gravity = Gravity.LEFT;
		// Margins are given in dp and scaled by density. At density 2.0 the container sits 30 px
		// from the left and 14 px from the top.
		adLp.leftMargin = (int) (15f * metrics.density);
		adLp.topMargin = (int) (7f * metrics.density);

		LinearLayout prueba = new LinearLayout(this);
		prueba.setOrientation(LinearLayout.VERTICAL);
		prueba.setGravity(Gravity.LEFT);

		LinearLayout.LayoutParams mLp3 = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		mLp3.gravity = Gravity.LEFT;
		mLp3.leftMargin = 0;
		mLp3.topMargin = (int) (8f * metrics.density);


		adContainer.addView(prueba);

		mRootLayout1.addView(g, mLp1);
		mRootLayout1.addView(adContainer, adLp);

		// The container starts hidden, and setAdContainerVisible(true) shows it when a network is
		// up.
		adContainer.setVisibility(View.GONE);
		setContentView(mRootLayout1, mLp);
	}
}
