/*
 * Box2D contact listener that turns collisions into Level state, identifying bodies by their user
 * data. The tags are player, ground, trap, star, bullet and physics, plus EnemyUserData for
 * enemies. Every case is checked in both fixture orders because either body can be reported as A.
 * beginContact and endContact keep Level.footContacts as a count of the player foot fixture's
 * ground contacts: landing runs on the step from 0 and leaving the ground on the step from 1. They
 * also set and clear touchingTrap and touchingEnemy. beginContact additionally sets canHitBlock,
 * bounces bullets, switches star sensors and settles enemy-on-enemy hits, while preSolve stops
 * player and enemy from physically colliding.
 */
package com.cyvaren.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.cyvaren.entity.enemy.Enemy;
import com.cyvaren.physics.EnemyUserData;

final class PhysicsContactListener implements ContactListener {
    private Level level;

    PhysicsContactListener(Level level) {
       this.level = level;
    }

    @Override
    public final void beginContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // A contact where either body has no user data is ignored in every branch.
        if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
            if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("ground")) {
                // Only the fixture whose user data string is foot counts; toString() is called on
                // it, so a player fixture that touches ground must carry user data.
                if (fixtureB.getUserData().toString().equals("foot")) {
                    // Re-arms hidden-block hits on every foot contact with ground, not only the
                    // first one.
                    this.level.canHitBlock = true;
                    // Landing effects run only for the first contact. Standing across two ground
                    // bodies makes footContacts 2, and the second contact triggers no second
                    // land().
                    if (this.level.footContacts == 0) {
                        this.level.player.land();
                        this.level.player.needsReset = true;
                        this.level.player.jumping = false;
                        this.level.player.aa();
                        // The idle frame is shown only when the body's x velocity is exactly 0 and
                        // health is positive.
                        if (fixtureB.getBody().getLinearVelocity().x == 0.0f && this.level.player.getHealth() > 0) {
                            this.level.player.showIdleFrame();
                        }
                        // When isMoving() holds and Z() does not, animateRun() is called after the
                        // possible idle frame.
                        if (this.level.player.isMoving() && !this.level.player.Z()) {
                            this.level.player.animateRun();
                        }
                    }
                    // Counted even when footContacts was already above 0, so endContact can tell
                    // the last contact from the others.
                    this.level.footContacts++;
                }
            } else if (fixtureA.getBody().getUserData().equals("player") && fixtureB.getBody().getUserData().equals("ground")) {
                if (fixtureA.getUserData().toString().equals("foot")) {
                    this.level.canHitBlock = true;
                    if (this.level.footContacts == 0) {
                        this.level.player.land();
                        this.level.player.needsReset = true;
                        this.level.player.jumping = false;
                        this.level.player.aa();
                        if (fixtureA.getBody().getLinearVelocity().x == 0.0f && this.level.player.getHealth() > 0) {
                            this.level.player.showIdleFrame();
                        }
                        if (this.level.player.isMoving() && !this.level.player.Z()) {
                            this.level.player.animateRun();
                        }
                    }
                    this.level.footContacts++;
                }
            } else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
                // A plain flag rather than a count: endContact clears it whenever the player and
                // any trap separate.
                this.level.touchingTrap = true;
            } else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
                this.level.touchingTrap = true;
            } else if (fixtureB.getBody().getUserData().equals("star") && fixtureA.getBody().getUserData().equals("ground")) {
                // a star below the ground passes through it
                if (fixtureB.getBody().getPosition().y < (fixtureA.getBody().getPosition().y - fixtureA.getBody().getFixtureList().get(0).getShape().getRadius()) - fixtureB.getBody().getFixtureList().get(0).getShape().getRadius()) {
                    // The star becomes a sensor when its centre is below the ground centre minus
                    // both first-fixture radii. For example, ground at y 5 with radius 0.5 and a
                    // star of radius 0.3 give a sensor below y 4.2, and a solid star at or above
                    // it.
                    fixtureB.getBody().getFixtureList().get(0).setSensor(true);
                } else {
                    fixtureB.getBody().getFixtureList().get(0).setSensor(false);
                }
            } else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("star")) {
                // Mirror of the star case above with the fixtures swapped.
                if (fixtureA.getBody().getPosition().y < (fixtureB.getBody().getPosition().y - fixtureB.getBody().getFixtureList().get(0).getShape().getRadius()) - fixtureA.getBody().getFixtureList().get(0).getShape().getRadius()) {
                    fixtureA.getBody().getFixtureList().get(0).setSensor(true);
                } else {
                    fixtureA.getBody().getFixtureList().get(0).setSensor(false);
                }
            } else if (fixtureB.getBody().getUserData().equals("bullet") && (fixtureA.getBody().getUserData().equals("ground") || fixtureA.getBody().getUserData().equals("physics"))) {
                // The bullet keeps its x velocity and gets y velocity 8, so it bounces up again on
                // each ground or physics touch.
                fixtureB.getBody().setLinearVelocity(new Vector2(fixtureB.getBody().getLinearVelocity().x, 8.0f));
            } else if ((fixtureB.getBody().getUserData().equals("ground") || fixtureB.getBody().getUserData().equals("physics")) && fixtureA.getBody().getUserData().equals("bullet")) {
                fixtureA.getBody().setLinearVelocity(new Vector2(fixtureA.getBody().getLinearVelocity().x, 8.0f));
            } else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
                // The touch is recorded here, while preSolve disables the physical collision
                // between the two bodies.
                this.level.touchingEnemy = true;
            } else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
                this.level.touchingEnemy = true;
            } else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("trap")) {
                Enemy enemy = ((EnemyUserData) fixtureB.getBody().getUserData()).getEnemy();
                // A trap hits an enemy only while it is flagged projectile; clearing the flag
                // after hit(-1) means later trap contacts leave it alone.
                if (enemy.projectile) {
                    enemy.hit(-1);
                    enemy.projectile = false;
                }
            } else if (fixtureA.getBody().getUserData() instanceof EnemyUserData && fixtureB.getBody().getUserData().equals("trap")) {
                Enemy enemy = ((EnemyUserData) fixtureA.getBody().getUserData()).getEnemy();
                if (enemy.projectile) {
                    enemy.hit(-1);
                    enemy.projectile = false;
                }
            } else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
                // a moving projectile enemy knocks out the other one; otherwise both turn around
                Enemy enemyA = ((EnemyUserData) fixtureA.getBody().getUserData()).getEnemy();
                Enemy enemyB = ((EnemyUserData) fixtureB.getBody().getUserData()).getEnemy();
                // When both are projectiles each hits the other. Neither projectile flag is
                // cleared here, unlike in the trap case.
                if (enemyA.projectile && enemyB.projectile) {
                    if (!enemyA.isDead()) {
                        enemyA.hit(-1);
                    }
                    if (!enemyB.isDead()) {
                        enemyB.hit(-1);
                    }
                } else if (enemyA.projectile) {
                    if (!enemyB.isDead()) {
                        enemyB.hit(-1);
                    }
                } else if (enemyB.projectile) {
                    if (!enemyA.isDead()) {
                        enemyA.hit(-1);
                    }
                } else if (!enemyA.isDead() && !enemyB.isDead()) {
                    fixtureA.getBody().setLinearVelocity(-fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y);
                    fixtureB.getBody().setLinearVelocity(-fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y);
                }
            }
        }
    }

    @Override
    public final void endContact(Contact contact) {
        // The branches mirror beginContact's player-ground, trap and enemy cases; star, bullet and
        // enemy-to-enemy separations change nothing.
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
            if (fixtureA.getBody().getUserData().equals("ground") && fixtureB.getBody().getUserData().equals("player")) {
                // The count is changed only while the player has health and an active body; a foot
                // leaving ground after death or deactivation leaves footContacts as it was.
                if (fixtureB.getUserData().toString().equals("foot") && this.level.player.getHealth() > 0 && this.level.player.getBody().isActive()) {
                    // Leaving the ground is handled only when the last contact ends. A flagged
                    // jump plays animateJump and clears jumping; otherwise, as when walking off an
                    // edge, the jump frame is shown.
                    if (this.level.footContacts == 1) {
                        this.level.player.needsReset = false;
                        this.level.player.leaveGround();
                        this.level.player.aa();
                        if (this.level.player.getHealth() > 0) {
                            if (this.level.player.jumping) {
                                this.level.player.animateJump();
                                this.level.player.jumping = false;
                            } else {
                                this.level.player.showJumpFrame();
                                if (this.level.player.getSpeedMode() == 2) {
                                    // In speed mode 2 a non-jump departure sets the y velocity to
                                    // 3.8 and keeps x.
                                    this.level.player.getBody().setLinearVelocity(this.level.player.getBody().getLinearVelocity().x, 3.8f);
                                }
                            }
                        }
                    }
                    this.level.footContacts--;
                    // At -1 the next landing would see -1 rather than 0 and skip land().
                    if (this.level.footContacts < 0) {
                        this.level.footContacts = 0;
                    }
                }
            } else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("player")) {
                if (fixtureA.getUserData().toString().equals("foot") && this.level.player.getHealth() > 0 && this.level.player.getBody().isActive()) {
                    if (this.level.footContacts == 1) {
                        this.level.player.needsReset = false;
                        this.level.player.leaveGround();
                        this.level.player.aa();
                        if (this.level.player.getHealth() > 0) {
                            if (this.level.player.jumping) {
                                this.level.player.animateJump();
                                this.level.player.jumping = false;
                            } else {
                                this.level.player.showJumpFrame();
                                if (this.level.player.getSpeedMode() == 2) {
                                    this.level.player.getBody().setLinearVelocity(this.level.player.getBody().getLinearVelocity().x, 3.8f);
                                }
                            }
                        }
                    }
                    this.level.footContacts--;
                    if (this.level.footContacts < 0) {
                        this.level.footContacts = 0;
                    }
                }
            } else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
                // Cleared on any player-trap separation, even if another trap still touches.
                this.level.touchingTrap = false;
            } else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
                this.level.touchingTrap = false;
            } else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
                // Cleared on any player-enemy separation, even if another enemy still touches.
                this.level.touchingEnemy = false;
            } else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
                this.level.touchingEnemy = false;
            }
        }
    }

    @Override
    public final void preSolve(Contact contact, Manifold oldManifold) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // preSolve runs on each step while the bodies touch, and Box2D re-enables contacts every
        // step, so the disable has to be repeated here each time.
        if (fixtureA != null && fixtureB != null && fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
            if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
                contact.setEnabled(false);
            } else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
                contact.setEnabled(false);
            }
        }
    }

    /**
     * Impulses are not used.
     */
    @Override
    public final void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
