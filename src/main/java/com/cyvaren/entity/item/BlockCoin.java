/*
 * The constructor adds two 0.5 s modifiers: an a_2 from 1 to 0, and an l from y to y + 96 that
 * carries a Level.Gone listener.
 */
package com.cyvaren.entity.item;

import com.cyvaren.level.Level;

/** The coin that pops out of a block: it rises, fades and goes. */
public final class BlockCoin extends a.a.c.e.d {
	public BlockCoin(float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
		a(new a.a.c.a.a_2(0.5f, 1f, 0f));
		a(new a.a.c.a.l(0.5f, y, y + 96f, new Level.Gone()));
	}
}
