// Stand-in for the game engine (TimerHandler): calls its callback once after the given seconds, or every period when repeating.
package a.a.b.b.b;

public class b_2 implements a.a.b.b.c {
	private final float mTimerSeconds;
	private final boolean mTimerRepeats;
	private final a.a.b.b.b.a_2 mTimerCallback;
	private float mTimerElapsed;
	private boolean mTimerFired;

	public b_2(float seconds, a.a.b.b.b.a_2 callback) {
		this(seconds, false, callback);
	}

	public b_2(float seconds, boolean repeat, a.a.b.b.b.a_2 callback) {
		mTimerSeconds = seconds;
		mTimerRepeats = repeat;
		mTimerCallback = callback;
	}

	@Override
	public void a_(float secondsElapsed) {
		if (mTimerFired && !mTimerRepeats) return;
		mTimerElapsed += secondsElapsed;
		if (!mTimerRepeats) {
			if (mTimerElapsed >= mTimerSeconds) {
				mTimerFired = true;
				mTimerCallback.a(this);
			}
			return;
		}
		// Here a period of zero or less fires the callback once per tick, where the engine has no
		// such case.
		if (mTimerSeconds <= 0) {
			mTimerCallback.a(this);
			return;
		}
		while (mTimerElapsed >= mTimerSeconds) {
			mTimerElapsed -= mTimerSeconds;
			mTimerCallback.a(this);
		}
	}

	@Override
	public void a_() {
		mTimerElapsed = 0;
		mTimerFired = false;
	}
}
