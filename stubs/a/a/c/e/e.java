// Stand-in for the game engine (TiledSprite): a sprite showing one tile of a tiled region.
package a.a.c.e;

public class e extends a.a.c.e.d {
	private final a.a.f.c.c.c mTiledRegion;
	private int mTileIndex;

	public e(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		mTiledRegion = region;
	}

	/** setCurrentTileIndex. */
	public void i(int tileIndex) {
		mTileIndex = tileIndex;
	}

	final void setTileDirect(int tileIndex) {
		mTileIndex = tileIndex;
	}

	/** getCurrentTileIndex. */
	public int ag() {
		return mTileIndex;
	}

	/** getTileCount. */
	public int ah() {
		// A null region counts as one tile here, while the engine's TiledSprite would throw.
		return mTiledRegion == null ? 1 : mTiledRegion.getTileCount();
	}
}
