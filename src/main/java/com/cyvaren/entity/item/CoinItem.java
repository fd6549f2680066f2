/*
 * Unlike the block items, it never calls emerge(); subclasses supply checkPickup().
 */
package com.cyvaren.entity.item;

/** A coin placed in the map. */
public abstract class CoinItem extends Item {
	public CoinItem(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
	}
}
