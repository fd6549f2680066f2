/*
 * Checked each frame, this ends the level once a living player touches the flag beyond its G()
 * minus a quarter of the player's I(). It turns off the player's body, moves the pole, places and
 * locks the player, stops the music and plays the stomp sound. It adds 500 per health point and a
 * height bonus picked from player H() over pole H(), and shows that bonus as a text popup with
 * ScorePopupListener attached.
 */
package com.cyvaren.level;

import a.a.c.a.l;

final class LevelEndTrigger implements a.a.b.b.c {
	private Level level;

	private a.a.c.e.d flag;
	private a.a.c.e.a_2 pole;
	private float baseY;
	/**
	 * Set at the end of the sequence so the whole ending runs only once per trigger.
	 */
	private boolean triggered;

	LevelEndTrigger(Level level, a.a.c.e.d flag, a.a.c.e.a_2 pole, float baseY) {
		this.level = level;
		this.flag = flag;
		this.pole = pole;
		this.baseY = baseY;

		triggered = false;
	}

	@Override
	public final void a_() {
	}

	@Override
	public final void a_(float secondsElapsed) {
		if (!this.triggered && this.flag.a(this.level.player)
				&& !this.level.player.dead
				&& this.level.player.G() > this.flag.G()
						- this.level.player.I() / 4f) {
			this.level.player.getBody().setActive(false);
			this.level.game.score = this.level.score;
			this.pole.a(new l(1f, this.pole.H(), this.baseY
					- this.flag.K() / 2f + this.pole.K() / 2f + 40f));
			this.level.player.b_();
			// Caps the player's H() at the flag's H() + K()/2 − 100. For example, flag H() 300 and
			// K() 400 give a cap of 300 + 200 − 100 = 400.
			if (this.level.player.H() > this.flag.H() + this.flag.K() / 2f
					- 100f) {
				this.level.player.c(this.flag.H() + this.flag.K() / 2f
						- 100f);
			}
			// A powerLevel of 0 or less puts the player at flag G() − 24; higher levels use flag
			// G() − 28.
			if (this.level.player.powerLevel <= 0) {
				this.level.player.b(this.flag.G() - 24f);
			} else {
				this.level.player.b(this.flag.G() - 28f);
			}
			this.level.gameOver = true;
			this.level.playerLocked = true;
			this.level.player.showJumpFrame();
			this.level.player.finishLevel(this.baseY - this.flag.K() / 2f
					+ this.level.player.K() / 2f - 5f, this.level);
			if (this.level.music != null) {
				this.level.music.f();
			}
			if (this.level.game.stompSound != null) {
				this.level.game.stompSound.e();
			}
			this.level.player.setLocked(true);

			// Added straight to score rather than through addScore, so health 3 adds 1500.
			this.level.score += this.level.player.getHealth() * 500;
			this.triggered = true;

			new StringBuilder().append(this.level.player.H()).append("   ")
					.append(this.pole.H());
			// The ratio picks the tier by strict greater-than. For example, 300/320 = 0.9375 is
			// not above 0.97 but is above 0.84, so it gives 2000. Anything at 0.58 or below gets
			// 500.
			final float points = this.level.player.H() / this.pole.H();
			new StringBuilder().append(points);
			a.a.c.f.b_2 text = new a.a.c.f.b_2(this.level.player.G() + 100f,
					this.level.player.H(), this.level.game.coinFont, "12345678",
					this.level.vertexBufferManager);

			if (points > 0.97f) {
				this.level.addScore(2500);
				text.a("2500");
			} else if (points > 0.84f) {
				this.level.addScore(2000);
				text.a("2000");
			} else if (points > 0.71f) {
				this.level.addScore(1500);
				text.a("1500");
			} else if (points > 0.58f) {
				this.level.addScore(1000);
				text.a("1000");
			} else {
				this.level.addScore(500);
				text.a("500");
			}
			// The popup gets an l from 1, its H() and H() + 130 with ScorePopupListener attached,
			// and only then is handed to the level through c().
			text.a(new l(1f, text.H(), text.H() + 130f,
					new ScorePopupListener(this, text)));
			this.level.c(text);
		}
	}
}
