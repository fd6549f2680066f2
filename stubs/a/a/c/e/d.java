// Stand-in for the game engine (Sprite): an entity showing a texture region, sized from the region unless a size is given.
package a.a.c.e;

public class d extends a.a.c.a_2 {
	private final a.a.f.c.c.b_2 mSpriteRegion;
	private final a.a.f.e.VertexBufferObject mSpriteVbo;
	private boolean mSpriteFlipped;

	public d(float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferObjectManager) {
		// A null region gives a 0 by 0 sprite in this stub, while the engine's Sprite throws on
		// it.
		this(x, y, region == null ? 0 : region.getWidth(), region == null ? 0 : region.c(), region, vertexBufferObjectManager);
	}

	public d(float x, float y, float width, float height, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y, width, height);
		mSpriteRegion = region;
		mSpriteVbo = new a.a.f.e.VertexBufferObject(vertexBufferObjectManager);
	}

	public a.a.f.c.c.b_2 getTextureRegion() {
		return mSpriteRegion;
	}

	/** The vertex buffer holder; its g() is the manager. */
	public a.a.f.e.VertexBufferObject g() {
		return mSpriteVbo;
	}

	/** setCullingEnabled: nothing is drawn here. */
	public void d(boolean culling) {
	}

	/** setFlippedHorizontal. */
	public void g(boolean flipped) {
		mSpriteFlipped = flipped;
	}

	/** isFlippedHorizontal. */
	public boolean ac() {
		return mSpriteFlipped;
	}

	/** preDraw: nothing is drawn here. */
	protected void b(a.a.f.d.d glState, a.a.b.a.b_2 camera) {
	}
}
