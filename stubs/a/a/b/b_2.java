// Stand-in for the game engine (LimitedFPSEngine): an engine ticking at most the given frames per second.
package a.a.b;

public class b_2 extends a.a.b.a_2 {
	private final int mFramesPerSecond;

	public b_2(a.a.b.c.c options, int framesPerSecond) {
		super(options);
		mFramesPerSecond = framesPerSecond;
	}

	@Override
	protected long getTickIntervalMillis() {
		return mFramesPerSecond >= 60 || mFramesPerSecond <= 0 ? 16 : 1000 / mFramesPerSecond;
	}
}
