// Stand-in for the game engine (WakeLockOptions): whether the screen is kept on.
package a.a.b.c;

public enum i {
	SCREEN_ON, SCREEN_DIM, SCREEN_BRIGHT
}
