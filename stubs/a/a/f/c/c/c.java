// Stand-in for the game engine (ITiledTextureRegion): a region cut into equal tiles; width and c() are a tile's.
package a.a.f.c.c;

public interface c extends a.a.f.c.c.b_2 {
	int getTileCount();
}
