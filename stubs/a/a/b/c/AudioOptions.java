// Stand-in for the game engine (AudioOptions): whether sounds (a) and music (b) are wanted; a stand-in that plays nothing does not use them.
package a.a.b.c;

public class AudioOptions {
	/**
	 * The flag is dropped and the engine stub always hands out both audio managers, unlike the
	 * engine, which throws when a sound or music manager that was not enabled here is asked for.
	 */
	public void a(boolean needsSound) {
	}

	public void b(boolean needsMusic) {
	}
}
