// Stand-in for the game engine (music / sound manager): holds a master volume; nothing is heard.
package a.a.a;

public class AudioManager {
	private float mMasterVolume = 1;

	/** setMasterVolume. */
	public void a(float volume) {
		// Only the value is stored, unlike the engine, whose manager also passes a new master
		// volume on to every sound or music it holds.
		mMasterVolume = volume;
	}

	public float getMasterVolume() {
		return mMasterVolume;
	}
}
