// Stand-in for the game engine (AudioOptions): whether sounds (a) and music (b) are wanted; stored only.
package a.a.b.c;

public class AudioOptions {
	private boolean mNeedsSound, mNeedsMusic;

	public void a(boolean needsSound) {
		mNeedsSound = needsSound;
	}

	public void b(boolean needsMusic) {
		mNeedsMusic = needsMusic;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}

	public boolean needsMusic() {
		return mNeedsMusic;
	}
}
