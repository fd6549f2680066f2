/*
 * emerge(null) passes no listener, so nothing follows the rise; there is no body, and subclasses
 * supply checkPickup().
 */
package com.cyvaren.entity.item;

/** The diamond a block gives: it rises out of the block and stays there until the player takes it. */
public abstract class DiamondItem extends Item {
	public DiamondItem(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
		emerge(null);
	}
}
