// Stand-in for the game engine (Music): whether it plays; nothing is heard.
package a.a.a.a;

public class a_2 {
	private boolean mMusicPlaying;

	public a_2(a.a.a.AudioManager manager, String name) {
	}

	/** seekTo(ms): nothing to seek in. */
	public void a(int positionMs) {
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
}
