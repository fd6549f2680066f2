/*
 * Builds five ProximityPlatforms at the same x, taken from pCenter, with y values starting at 50
 * and spaced 250 apart, and keeps them cycling. Whenever one has H() below -50, its body jumps to
 * spacing/32 above the body of lastPlatform, and that platform becomes the new lastPlatform.
 * lastPlatform is one field shared by every platform this chain creates.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;

public final class PlatformChain
{
  ProximityPlatform lastPlatform;
  float spacing = 250;
  private int count = 5;
  
  public final ProximityPlatform[] createPlatforms(final a.a.d.b.d pCenter, a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager, a.a.d.a.a.d pPhysicsWorld, FixtureDef fixtureDef, a.a.b.a.a_2 target, Player carrier, int difficulty)
  {
    ProximityPlatform[] p = new ProximityPlatform[count];
    
    for (int i = 0; i < count; i++)
    {
      // For i from 0 to 4 the y values are 50, 300, 550, 800 and 1050.
      p[i] = new ProximityPlatform(pCenter.a() + (pCenter.c()/2), (spacing * i) + 50, pVertexBufferObjectManager, pSceneManager, pPhysicsWorld, BodyType.KinematicBody, fixtureDef, target, 1, carrier, 1f)
      {

        @Override
        protected final void a(float pSecondsElapsed)
        {
          super.a(pSecondsElapsed);
          
          // Recycle a platform that left the bottom by placing it above the last one
          if (H() < -50f)
          {
            // spacing/32 is 7.8125 in body units. The target is relative to the current
            // lastPlatform's body, so the order of recycled platforms follows the order they drop
            // out.
            body.setTransform(body.getPosition().x, lastPlatform.body.getPosition().y + (spacing / 32), 0);
            
            lastPlatform = this;
          }
        }
        
      };
      
      if (difficulty > 0)
      {
        if (Game.getInstance().state.altSkin)
          p[i].i(3);
        else if (difficulty%10 == 0)
          p[i].i(4);
        else
          p[i].i(difficulty/20);
      }
    }
    
    // The recycling code dereferences lastPlatform, so it must be seeded here before any of these
    // platforms updates.
    lastPlatform = p[p.length - 1];
    
    return p;
  }

}
