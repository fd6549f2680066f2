// Stand-in for the game engine (TMXTiledMap): map size in tiles, tile width in pixels, map properties and object groups.
package a.a.d.b;

import java.util.List;

public class m {
	private final int mMapWidth, mMapHeight, mMapTileWidth;
	private final a.a.d.b.i<a.a.d.b.g> mMapProperties;
	private final List<a.a.d.b.e> mMapGroups;

	public m(int width, int height, int tileWidth, a.a.d.b.i<a.a.d.b.g> properties, List<a.a.d.b.e> groups) {
		mMapWidth = width;
		mMapHeight = height;
		mMapTileWidth = tileWidth;
		mMapProperties = properties;
		mMapGroups = groups;
	}

	/** Width in tiles. */
	public int getWidth() {
		return mMapWidth;
	}

	/** Height in tiles. */
	public int getHeight() {
		return mMapHeight;
	}

	public int getTileWidth() {
		return mMapTileWidth;
	}

	public a.a.d.b.i<a.a.d.b.g> getProperties() {
		return mMapProperties;
	}

	public List<a.a.d.b.e> getObjectGroups() {
		return mMapGroups;
	}
}
