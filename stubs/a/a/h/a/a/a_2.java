// Stand-in for the game engine (HorizontalAlign): text alignment.
package a.a.h.a.a;

public enum a_2 {
	LEFT, CENTER, RIGHT
}
