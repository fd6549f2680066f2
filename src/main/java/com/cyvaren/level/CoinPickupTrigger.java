/*
 * Runs each frame for one coin and, the first time a living player touches it, stores the coin's
 * spot in game: coinX is G()/32 and coinY is (704 − bounds.b() + player K()/2)/32. For example,
 * b() = 200 and K() = 32 give (704 − 200 + 16)/32 = 16.25. It also saves the time left and the
 * score, and commits the coin count to preferences.
 */
package com.cyvaren.level;

final class CoinPickupTrigger implements a.a.b.b.c {
	private Level level;

	private a.a.c.b.b_2 coin;
	private a.a.d.b.d bounds;
	private boolean collected;

	CoinPickupTrigger(Level level, a.a.c.b.b_2 coin, a.a.d.b.d bounds) {
		this.level = level;
		this.coin = coin;
		this.bounds = bounds;
		this.collected = false;
	}

	@Override
	public final void a_() {
	}

	@Override
	public final void a_(float secondsElapsed) {
		// Both the game-wide coinCollected flag and this trigger's own collected flag are checked,
		// so the block runs at most once and is skipped if any coin was already recorded.
		if (!this.level.game.coinCollected && !this.collected
				&& this.coin.a(this.level.player) && !this.level.player.dead) {
			this.level.game.coinX = this.coin.G() / 32f;
			this.level.game.coinY = (704f - this.bounds.b() + this.level.player
					.K() / 2f) / 32f;
			this.level.game.coinCollected = true;
			this.level.game.savedTime = this.level.timeLeft;
			this.level.game.score = this.level.score;
			this.level.prefs.edit().putInt("coinsCollectedGP",
					this.level.coins).commit();
			this.collected = true;
		}
	}
}
