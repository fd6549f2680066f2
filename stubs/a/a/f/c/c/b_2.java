// Stand-in for the game engine (ITextureRegion): a named piece of art with a width and a height c().
package a.a.f.c.c;

public interface b_2 {
	/** The asset path the art came from. */
	String getName();

	float getWidth();

	/** The height. */
	float c();
}
