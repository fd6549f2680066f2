// Stand-in for the game engine (Sound): nothing is heard.
package a.a.a.b;

public class Sound {
	public Sound(a.a.a.AudioManager manager, String name) {
	}

	/** play. */
	public void e() {
	}
}
