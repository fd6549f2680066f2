/*
 * Level-select background sprite that always passes 2475, 352, 5000 and 720 to its superclass and
 * calls d() on the GL state after drawing.
 */
package com.cyvaren.level;

final class WorldMapBackground extends a.a.c.e.d {

	WorldMapBackground(LevelSelectScene level, float pX, float pY,
			float pWidth, float pHeight, a.a.f.c.c.b_2 image,
			a.a.f.e.e manager) {
		super(2475f, 352f, 5000f, 720f, image, manager);
	}

	@Override
	protected final void b(a.a.f.d.d pGLState,
			a.a.b.a.b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
