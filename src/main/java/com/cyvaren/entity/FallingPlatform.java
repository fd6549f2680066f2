/*
 * Static platform pairing a ground body with a trigger body that starts inactive; subclasses
 * implement onTriggered, which runs after the superclass step on every update. startFallSequence
 * activates the trigger body, lifts it by 15/32 and registers a two-step modifier running from
 * startX to startX + 20 and back to startX. One callback on the second step puts the trigger body
 * back at startY and disables it. The other callback reactivates the ground body.
 */
package com.cyvaren.entity;

import a.a.c.a.p;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class FallingPlatform extends Entity
{
  public float startY;
  public Body groundBody, triggerBody;
  
  public FallingPlatform(float pX, float pY, a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager, a.a.d.a.a.d pPhysicsWorld, FixtureDef fixtureDef)
  {
    super(pX, pY, pVertexBufferObjectManager, pSceneManager);
    
    d(true);
    
    a(new long[]{110, 110, 110, 110, 1000, 0});
    
    groundBody = android.support.v4.app.b_2.a(pPhysicsWorld, this, BodyType.StaticBody, fixtureDef);
    groundBody.setUserData("ground");
    
    triggerBody = android.support.v4.app.b_2.a(pPhysicsWorld, this, BodyType.StaticBody, fixtureDef);
    triggerBody.setUserData("ground");
    triggerBody.setActive(false);
    
    // startY is read from groundBody but is only used to put triggerBody back, so both bodies are
    // assumed to start at the same y.
    startY = groundBody.getPosition().y;
  }
  
  @Override
  protected final void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    
    onTriggered();
  }
  
  public abstract void onTriggered();
  
  public final void startFallSequence()
  {
    final float startX = H();
    
    // Raise the secondary body while the sprite bounces down and back up
    triggerBody.setActive(true);
    // The lift is relative, so calling this again before the callback runs stacks a second 15/32.
    // The callback's absolute reset to startY removes any stacking.
    triggerBody.setTransform(triggerBody.getPosition().x, triggerBody.getPosition().y + (15f/32), 0);
    
    a(new p(
      new a.a.c.a.l(0.1f, startX, startX + 20), 
      new a.a.c.a.l(0.1f, startX + 20, startX, new a.a.h.g.g.a_2()
      {
        @Override
        public final void a(a.a.h.g.g pModifier, Object pItem)
        {
          ((a.a.c.c.d)pItem).e(true);
          triggerBody.setTransform(triggerBody.getPosition().x, startY, 0);
          triggerBody.setActive(false);
        }
        
        @Override
        public final void b(a.a.h.g.g pModifier, Object pItem)
        {
          aa();
          // groundBody is only ever set active, here; nothing in this class turns it off.
          groundBody.setActive(true);
          c(true);
          i(5);
        }
      })
    ));
  }

}
