package com.cyvaren.level;

/** Plays the coin sound when the block's short timer fires. */
final class CoinEffectCallbackB implements a.a.b.b.b.a_2 {
	private HiddenBlock owner;
	
	CoinEffectCallbackB(HiddenBlock o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// A missing coin sound just skips playback.
		if (owner.level.game.coinSound != null)
			owner.level.game.coinSound.e();
	}
}
