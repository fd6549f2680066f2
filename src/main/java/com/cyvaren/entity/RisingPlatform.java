/*
 * Static platform with a top body and a platform body, the latter inactive until raise is called.
 * Subclasses implement onRaised, which runs after the superclass step on every update.
 * raise(false) lifts the platform body by 10/32 and runs a two-step modifier from baseY to baseY +
 * 20 and back. Its callback puts the platform body back at restY and disables it. raise(true)
 * lifts it by 15/32 instead and runs a single-step modifier. Its callback resets the platform body
 * and, after 0.2, disables the top body.
 */
package com.cyvaren.entity;

import a.a.c.a.p;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class RisingPlatform extends Entity
{
  private float baseY = -999;
  public Body topBody, platformBody;
  public int pendingSteps;
  /**
   * restY is read from topBody but is used to reset platformBody.
   */
  public float restY;

  public RisingPlatform(float pX, float pY, a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager, a.a.d.a.a.d pPhysicsWorld, FixtureDef fixtureDef)
  {
    super(pX, pY, pVertexBufferObjectManager, pSceneManager);

    d(true);
    
    topBody = android.support.v4.app.b_2.a(pPhysicsWorld, this, BodyType.StaticBody, fixtureDef);
    topBody.setUserData("ground");
    
    platformBody = android.support.v4.app.b_2.a(pPhysicsWorld, this, BodyType.StaticBody, fixtureDef);
    platformBody.setUserData("ground");
    platformBody.setActive(false);
    
    restY = topBody.getPosition().y;
  }

  @Override
  protected final void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);

    onRaised();
  }

  public abstract void onRaised();

  public final void raise(boolean late)
  {
    // Remember the sprite's original y on first use
    if (baseY == -999)
      baseY = H();
    
    // baseY is captured on the first call only, so later calls reuse it even if H() has changed
    // since.
    if (!late)
    {
      platformBody.setActive(true);
      // The lift is relative, so repeated raises before the callback runs stack up. The absolute
      // reset to restY undoes the stacking.
      platformBody.setTransform(platformBody.getPosition().x, platformBody.getPosition().y + (10f/32), 0);
      a(new p(
        new a.a.c.a.l(0.1f, baseY, baseY + 20), 
        new a.a.c.a.l(0.1f, baseY + 20, baseY, new a.a.h.g.g.a_2()
        {
          @Override
          public final void a(a.a.h.g.g pModifier, Object pItem)
          {
            platformBody.setTransform(platformBody.getPosition().x, restY, 0);
            platformBody.setActive(false);
          }

          @Override
          public final void b(a.a.h.g.g pModifier, Object pItem) {}
        })
      ));
    }
    else
    {
      c(false);
      platformBody.setActive(true);
      platformBody.setTransform(platformBody.getPosition().x, platformBody.getPosition().y + (15f/32), 0);
      a(new a.a.c.a.c(0.1f, new a.a.h.g.g.a_2()
      {
        @Override
        public final void a(a.a.h.g.g pModifier, Object pItem)
        {
         // Same absolute reset as the non-late path, so earlier lifts cannot accumulate.
         platformBody.setTransform(platformBody.getPosition().x, restY, 0);
         // Disable the top body shortly after the platform drops back
         RisingPlatform.this.a(new a.a.b.b.b.b_2(0.2f, new a.a.b.b.b.a_2()
         {
          @Override
          public void a(a.a.b.b.b.b_2 pTimerHandler)
          {
            // topBody is only ever turned off, here, so after a late raise it stays off.
            topBody.setActive(false);
          }
         }));
         // platformBody is disabled at once, ahead of topBody's delayed disable.
         platformBody.setActive(false);
        }
    
        @Override
        public final void b(a.a.h.g.g pModifier, Object pItem) {}
      }));
    }
  }
}
