/*
 * Takes a buffer manager, a scene and a layer, but keeps none of them and adds nothing.
 */
package com.cyvaren.decoration;

import com.cyvaren.base.BaseScene;

/** Decoration the world map puts on its layer: the placeholder art has none to add. */
public final class SceneDecoration {
	public SceneDecoration(a.a.f.e.e vertexBufferManager, BaseScene scene, a.a.c.a_2 layer) {
	}
}
