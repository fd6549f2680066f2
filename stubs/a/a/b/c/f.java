// Stand-in for the game engine (ScreenOrientation): the orientation asked for in the engine options.
package a.a.b.c;

public enum f {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
