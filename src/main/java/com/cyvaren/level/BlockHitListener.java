package com.cyvaren.level;

import com.cyvaren.entity.SolidBlock;

final class BlockHitListener implements a.a.b.b.b.a_2 {
	private WallSensor sensor;
	private SolidBlock block;

	BlockHitListener(WallSensor sensor, SolidBlock block) {
		this.sensor = sensor;
		this.block = block;
	}

	/**
	 * Sets shaking only if the player is above block.H() + block.K() and within 50 of block.G().
	 * Otherwise shaking is cleared so the sensor can schedule again.
	 */
	@Override
	public final void a(a.a.b.b.b.b_2 timerHandler) {
		if (this.sensor.level.player.a(this.block)
				&& this.sensor.level.player.H() > this.block.H()
						+ this.block.K()
				&& Math.abs(this.sensor.level.player.G() - this.block.G()) < 50f) {
			this.sensor.shaking = true;
			this.sensor.onLand(this.sensor.level.player);
		} else {
			this.sensor.shaking = false;
		}
	}
}
