// Stand-in for the game engine (EngineOptions): the camera and the option groups; the screen is the activity's, so fullscreen, orientation and resolution policy are not used.
package a.a.b.c;

public class c {
	private final a.a.b.a.b_2 mOptionsCamera;
	private final a.a.b.c.RenderOptions mRenderOptions = new a.a.b.c.RenderOptions();
	private final a.a.b.c.AudioOptions mAudioOptions = new a.a.b.c.AudioOptions();
	private final a.a.b.c.TouchOptions mTouchOptions = new a.a.b.c.TouchOptions();

	public c(boolean fullscreen, a.a.b.c.f orientation, a.a.b.c.a.b_2 policy, a.a.b.a.b_2 camera) {
		mOptionsCamera = camera;
	}

	public a.a.b.a.b_2 getCamera() {
		return mOptionsCamera;
	}

	/** setWakeLockOptions: the stand-in holds no wake lock. */
	public void a(a.a.b.c.i wakeLock) {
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
