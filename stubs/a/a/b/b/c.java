// Stand-in for the game engine (IUpdateHandler): something updated once a tick, a_(seconds); a_() resets it.
package a.a.b.b;

public interface c {
	void a_(float secondsElapsed);

	void a_();
}
