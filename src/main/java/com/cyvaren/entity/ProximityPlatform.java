/*
 * Platform that waits for the game state's platformsActive flag and for G() - target.m() to fall
 * strictly between -600 and 704. Once only, it then reapplies its body type and sets a downward
 * velocity of 6. Subclasses that override the update, as PlatformChain does, must call through to
 * keep this trigger.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;

public abstract class ProximityPlatform extends a.a.c.e.a_2
{
  public Body body;
  private a.a.b.a.a_2 target;
  private boolean triggered;
  private BodyType bodyType;

  public ProximityPlatform(float pX, float pY,
      a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager,
      a.a.d.a.a.d pPhysicsWorld, BodyType bodyType,
      FixtureDef fixtureDef, a.a.b.a.a_2 target, int maxTimer,
      Player carrier, float mult)
  {
    super(pX, pY, pVertexBufferObjectManager, pSceneManager);
    
    this.target = target;
    this.bodyType = bodyType;

    triggered = false;
    
    aa();
    i(0);

    body = android.support.v4.app.b_2.a(pPhysicsWorld, this, bodyType, fixtureDef);

    d(true);

    pPhysicsWorld.a(new a.a.d.a.a.b_2(this, body));

    body.setUserData("ground");
  }

  @Override
  protected void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    
    // The window is the same as in MovingPlatform. triggered makes the check one-shot.
    if (Game.getInstance().state.platformsActive && !triggered && (G() - target.m() < (22*32) && G() - target.m() > -(600/1f)))
    {
      triggered = true;
      body.setType(bodyType);
      
      if (Game.getInstance().state.altSkin)
        i(3);

      // Velocity is set only once. A kinematic body, as PlatformChain uses, keeps it because
      // gravity does not act on kinematic bodies.
      body.setLinearVelocity(new Vector2(0, -6f));
    }
  }
}
