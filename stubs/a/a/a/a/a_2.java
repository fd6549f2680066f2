// Stand-in for the game engine (Music): play / pause / resume / seek state and volume; nothing is heard.
package a.a.a.a;

public class a_2 {
	private final a.a.a.AudioManager mMusicManager;
	private final String mMusicName;
	private boolean mMusicPlaying, mMusicLooping;
	private int mMusicPosition;
	private float mMusicVolume = 1;

	public a_2(a.a.a.AudioManager manager, String name) {
		mMusicManager = manager;
		mMusicName = name;
	}

	/** seekTo(ms). */
	public void a(int positionMs) {
		mMusicPosition = positionMs;
	}

	/** play. */
	public void e() {
		mMusicPlaying = true;
	}

	/** pause. */
	public void f() {
		mMusicPlaying = false;
	}

	/** resume. */
	public void g() {
		mMusicPlaying = true;
	}

	/** isPlaying. */
	public boolean k() {
		return mMusicPlaying;
	}

	public String getName() {
		return mMusicName;
	}

	public int getPosition() {
		return mMusicPosition;
	}

	public void setLooping(boolean looping) {
		mMusicLooping = looping;
	}

	public boolean isLooping() {
		return mMusicLooping;
	}

	public void setVolume(float volume) {
		mMusicVolume = volume;
	}

	public float getVolume() {
		return mMusicVolume;
	}

	public a.a.a.AudioManager getManager() {
		return mMusicManager;
	}
}
