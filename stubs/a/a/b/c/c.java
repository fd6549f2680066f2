// Stand-in for the game engine (EngineOptions): fullscreen, orientation, resolution policy, camera and the option groups.
package a.a.b.c;

public class c {
	private final boolean mFullscreen;
	private final a.a.b.c.f mOrientation;
	private final a.a.b.c.a.b_2 mPolicy;
	private final a.a.b.a.b_2 mOptionsCamera;
	private a.a.b.c.i mWakeLock;
	private final a.a.b.c.RenderOptions mRenderOptions = new a.a.b.c.RenderOptions();
	private final a.a.b.c.AudioOptions mAudioOptions = new a.a.b.c.AudioOptions();
	private final a.a.b.c.TouchOptions mTouchOptions = new a.a.b.c.TouchOptions();

	public c(boolean fullscreen, a.a.b.c.f orientation, a.a.b.c.a.b_2 policy, a.a.b.a.b_2 camera) {
		mFullscreen = fullscreen;
		mOrientation = orientation;
		mPolicy = policy;
		mOptionsCamera = camera;
	}

	public a.a.b.a.b_2 getCamera() {
		return mOptionsCamera;
	}

	/** setWakeLockOptions. */
	public void a(a.a.b.c.i wakeLock) {
		mWakeLock = wakeLock;
	}

	public a.a.b.c.RenderOptions a() {
		return mRenderOptions;
	}

	public a.a.b.c.AudioOptions b() {
		return mAudioOptions;
	}

	public a.a.b.c.TouchOptions c() {
		return mTouchOptions;
	}
}
