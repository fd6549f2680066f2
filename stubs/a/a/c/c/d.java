// Stand-in for the game engine (ITouchArea): what a scene registers for touches; every entity is one.
package a.a.c.c;

public interface d {
	void e(boolean flag);
}
