/*
 * Holds one Enemy, fixed at construction, so it can be stored as body user data and read back
 * through getEnemy.
 */
package com.cyvaren.physics;

import com.cyvaren.entity.enemy.Enemy;

/** The user data of an enemy's body: the contact listener finds the enemy through it. */
public final class EnemyUserData {
	private final Enemy enemy;

	public EnemyUserData(Enemy enemy) {
		this.enemy = enemy;
	}

	public Enemy getEnemy() {
		return enemy;
	}
}
