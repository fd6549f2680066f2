// Stand-in for the game engine (Sound): counts its plays and keeps a volume; nothing is heard.
package a.a.a.b;

public class Sound {
	private final a.a.a.AudioManager mSoundManager;
	private final String mSoundName;
	private int mPlayCount;
	private float mSoundVolume = 1;

	public Sound(a.a.a.AudioManager manager, String name) {
		mSoundManager = manager;
		mSoundName = name;
	}

	/** play. */
	public void e() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public String getName() {
		return mSoundName;
	}

	public void setVolume(float volume) {
		mSoundVolume = volume;
	}

	public float getVolume() {
		return mSoundVolume;
	}

	public a.a.a.AudioManager getManager() {
		return mSoundManager;
	}
}
