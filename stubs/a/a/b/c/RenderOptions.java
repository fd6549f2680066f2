// Stand-in for the game engine (RenderOptions): the dithering flag, which a stand-in that draws nothing does not use.
package a.a.b.c;

public class RenderOptions {
	public void a(boolean dithering) {
	}
}
