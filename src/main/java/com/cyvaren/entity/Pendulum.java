/*
 * Swinging platform whose bob body is joined by a revolute joint to a static anchor body, with the
 * swing limited to 30 degrees on either side. The anchor belongs to a child entity built at I()/2,
 * K()/2. A stick child is also attached at that point. onSwing runs after the superclass step on
 * every update.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.cyvaren.game.Game;

public abstract class Pendulum extends a.a.c.e.a_2
{
  private float length;
  private Body bob;
  
  public Pendulum(float pX, float pY,
      a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager,
      a.a.d.a.a.d pPhysicsWorld, BodyType type,
      FixtureDef fixtureDef, a.a.b.a.a_2 target, int effect,
      Player carrier, float mult, int difficulty)
  {
    super(pX, pY, pVertexBufferObjectManager, pSceneManager);
    
    // length stays at 130 and is only used below, where half of it, 65, is subtracted.
    length = 130;
    f(1.4f);
    
    aa();
    // Same rule as MovingPlatform: 30 gives i(4), 25 gives i(1), and values of 0 or below make no
    // call.
    if (difficulty > 0)
    {
      if (Game.getInstance().state.altSkin)
        i(3);
      else if (difficulty%10 == 0)
        i(4);
      else
        i(difficulty/20);
    }
    
    bob = android.support.v4.app.b_2.a(pPhysicsWorld, this, type, fixtureDef);
    pPhysicsWorld.a(new a.a.d.a.a.b_2(this, bob, true, true));
    
    a.a.c.b.b_2 dummy = new a.a.c.b.b_2(I()/2f, K()/2f, 5, 5, g().g());
    dummy.c(false);
    c(dummy);
    
    a.a.c.e.d stick = new a.a.c.e.d(I()/2f, K()/2f, Game.getInstance().stickRegion, pSceneManager);
    c(stick);
    stick.f(0.61f);
    stick.g(0.9f);
    
    // Static anchor body the pendulum swings around
    Body dummyBody = android.support.v4.app.b_2.a(pPhysicsWorld, dummy, BodyType.StaticBody, android.support.v4.app.b_2.a(0, 0, 0));
    
    d(true);
    bob.setUserData("ground");
    
    RevoluteJointDef joint = new RevoluteJointDef();
    // initialize places the joint at the anchor's world centre, so the bob rotates about that
    // point.
    joint.initialize(dummyBody, bob, dummyBody.getWorldCenter());
    
    joint.enableLimit = true;
    // These give limits of about -0.524 and +0.524 radians.
    joint.lowerAngle = (float) Math.toRadians(-30);
    joint.upperAngle = (float) Math.toRadians(30);
    
    pPhysicsWorld.a(joint);
    
    // This runs after the joint exists, shifting by G() - 65.
    b(G() - length/2);
    // The bob's type is set again after the joint is added.
    bob.setType(type);
    
    // Repeating the altSkin check here means i(3) has the final say, after any difficulty-based
    // choice above.
    if (Game.getInstance().state.altSkin)
      i(3);
  }

  @Override
  protected final void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    
    onSwing();
  }
  
  public abstract void onSwing();

}
