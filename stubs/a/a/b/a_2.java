// Stand-in for the game engine (Engine): scene, camera, update handlers, audio managers and the tick loop on the Android main Looper.
package a.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final a.a.b.a.b_2 mEngineCamera;
	private a.a.c.c.e mEngineScene;
	private final List<a.a.b.b.c> mEngineHandlers = new ArrayList<>();
	private final a.a.a.AudioManager mMusicManager = new a.a.a.AudioManager();
	private final a.a.a.AudioManager mSoundManager = new a.a.a.AudioManager();
	private Handler mLoopHandler;
	private boolean mEngineRunning;
	private long mLastTickMillis;
	private final Runnable mTickRunnable = new Runnable() {
		@Override
		public void run() {
			tick();
		}
	};

	public a_2(a.a.b.c.c options) {
		mEngineCamera = options.getCamera();
	}

	/** Milliseconds between ticks. */
	protected long getTickIntervalMillis() {
		return 16;
	}

	public a.a.b.a.b_2 getCamera() {
		return mEngineCamera;
	}

	public void setScene(a.a.c.c.e scene) {
		mEngineScene = scene;
	}

	public a.a.c.c.e getScene() {
		return mEngineScene;
	}

	/** registerUpdateHandler. */
	public void a(a.a.b.b.c handler) {
		mEngineHandlers.add(handler);
	}

	/** unregisterUpdateHandler. */
	public void b(a.a.b.b.c handler) {
		mEngineHandlers.remove(handler);
	}

	/** getMusicManager. */
	public a.a.a.AudioManager i() {
		return mMusicManager;
	}

	/** getSoundManager. */
	public a.a.a.AudioManager h() {
		return mSoundManager;
	}

	public synchronized void start() {
		if (mEngineRunning) return;
		// Ticks are posted to the main looper, so update handlers, modifiers and timer callbacks
		// run on the UI thread, unlike the engine, which updates on its own update thread.
		if (mLoopHandler == null) mLoopHandler = new Handler(Looper.getMainLooper());
		mEngineRunning = true;
		mLastTickMillis = SystemClock.uptimeMillis();
		mLoopHandler.postDelayed(mTickRunnable, getTickIntervalMillis());
	}

	public synchronized void stop() {
		mEngineRunning = false;
		if (mLoopHandler != null) mLoopHandler.removeCallbacks(mTickRunnable);
	}

	private void tick() {
		if (!mEngineRunning) return;
		long now = SystemClock.uptimeMillis();
		float seconds = Math.min((now - mLastTickMillis) / 1000f, 0.1f);
		mLastTickMillis = now;
		try {
			update(seconds);
		} finally {
			// The next tick is posted even when this one threw; the exception still propagates.
			if (mEngineRunning && !mLoopHandler.hasCallbacks(mTickRunnable))
				mLoopHandler.postDelayed(mTickRunnable, getTickIntervalMillis());
		}
	}

	/** One tick: engine update handlers, the scene, the camera, the camera's HUD. */
	public void update(float secondsElapsed) {
		if (!mEngineHandlers.isEmpty()) {
			for (a.a.b.b.c handler : new ArrayList<>(mEngineHandlers))
				if (mEngineHandlers.contains(handler)) handler.a_(secondsElapsed);
		}
		if (mEngineScene != null) mEngineScene.a_(secondsElapsed);
		if (mEngineCamera != null) {
			mEngineCamera.a_(secondsElapsed);
			a.a.b.a.a.a_2 hud = mEngineCamera.o();
			if (hud != null) hud.a_(secondsElapsed);
		}
	}

	/** A finger's touch in camera coordinates (action DOWN 0, UP 1, MOVE 2, CANCEL 3): the HUD first, then the scene in scene coordinates. */
	public boolean onTouch(float cameraX, float cameraY, int action, int pointerID) {
		a.a.b.a.a.a_2 hud = mEngineCamera == null ? null : mEngineCamera.o();
		if (hud != null && hud.a(new a.a.e.b.a_2(cameraX, cameraY, action, pointerID))) return true;
		if (mEngineScene == null) return false;
		float x = mEngineCamera == null ? cameraX : mEngineCamera.getXMin() + cameraX;
		float y = mEngineCamera == null ? cameraY : mEngineCamera.getYMin() + cameraY;
		return mEngineScene.a(new a.a.e.b.a_2(x, y, action, pointerID));
	}
}
