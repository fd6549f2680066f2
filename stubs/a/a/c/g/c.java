// Stand-in for the game engine (FPSLogger): counts ticks and logs the rate every few seconds.
package a.a.c.g;

public class c implements a.a.b.b.c {
	private float mFpsSeconds;
	private int mFpsFrames;

	@Override
	public void a_(float secondsElapsed) {
		mFpsFrames++;
		mFpsSeconds += secondsElapsed;
		if (mFpsSeconds >= 5) {
			android.util.Log.d("FPSLogger", "FPS: " + (mFpsFrames / mFpsSeconds));
			a_();
		}
	}

	@Override
	public void a_() {
		mFpsFrames = 0;
		mFpsSeconds = 0;
	}
}
