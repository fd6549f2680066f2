/*
 * Platform that does nothing until the game state has platformsActive set and G() - target.m()
 * lies inside a window. It then, once only, reapplies its body type and, unless direction is 2,
 * moves back and forth at a random speed. direction 1 travels between minY and minY + rangeWidth,
 * and any other value travels between minX and minX + rangeWidth. A per-update handler registered
 * at trigger time flips velocity at each end and tracks the current leg in phase. onPhaseChange
 * runs after this logic on every update.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.game.Game;

import java.util.Random;

public abstract class MovingPlatform extends a.a.c.e.a_2
{
  /**
   * Lower ends of the travel range, taken from the constructor position. The upper end adds
   * rangeWidth to whichever one is used.
   */
  private float minX, minY;
  public Body body;
  private float rangeWidth;
  private Player carrier;
  private a.a.b.a.a_2 target;
  private boolean triggered;
  /**
   * phase is 1 on the outward leg and -1 on the return. It starts at 1 to match the positive
   * starting velocity.
   */
  private int phase, direction;
  private BodyType bodyType;
  public float speed;

  public MovingPlatform(float pX, float pY,
      a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager,
      a.a.d.a.a.d pPhysicsWorld, BodyType bodyType,
      FixtureDef fixtureDef, a.a.b.a.a_2 target, int direction,
      Player carrier, float rangeTiles, int difficulty)
  {
    super(pX, pY, pVertexBufferObjectManager, pSceneManager);
    
    this.direction = direction;
    this.target = target;
    this.bodyType = bodyType;
    
    // altSkin wins over difficulty. Otherwise multiples of 10 give i(4) and other values give
    // integer division, so 30 gives i(4) and 25 gives i(1). A difficulty of 0 or below makes no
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

    triggered = false;
    
    phase = 1;
    
    aa();

    minX = pX;
    minY = pY;

    body = android.support.v4.app.b_2.a(pPhysicsWorld, this, bodyType, fixtureDef);

    d(true);

    pPhysicsWorld.a(new a.a.d.a.a.b_2(this, body));

    body.setUserData("ground");

    this.carrier = carrier;
    // For example, rangeTiles 3 gives 96, which is compared against G() or H() directly.
    rangeWidth = 32 * rangeTiles;
  }

  @Override
  protected void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    
    // 22*32 is 704 and 600/1f is 600.0, so this fires when G() - target.m() is strictly between
    // -600 and 704. triggered keeps it from firing twice.
    if (Game.getInstance().state.platformsActive && !triggered && (G() - target.m() < (22*32) && G() - target.m() > -(600/1f)))
    {
      triggered = true;
      body.setType(bodyType);
      
      if (Game.getInstance().state.altSkin)
        i(3);
      
      if (direction != 2)
      {
        // nextFloat is in [0,1), so speed falls in [6,8). It is drawn once per platform and reused
        // for every reversal.
        speed = 6 + (new Random()).nextFloat() * 2;
        if (direction == 1)
          body.setLinearVelocity(new Vector2(0, speed));
        else if (direction == 0)
          body.setLinearVelocity(new Vector2(speed, 0));
        // Reverses the platform at the ends of its range
        a(new a.a.b.b.c()
        {
          // stopPending makes the zeroing at the top happen once per upward trip. The bottom
          // branch re-arms it.
          private boolean stopPending = true;
          
          @Override
          public final void a_() {}
          
          @Override
          public final void a_(float pSecondsElapsed)
          {
            if (direction == 1)
            {
              // The phase == 1 check lets this branch run once per arrival at the top, so only one
              // handler is queued each time.
              if (H() >= minY + rangeWidth && phase == 1)
              {
                if (stopPending)
                {
                  body.setLinearVelocity(0, 0);
                  // A carrier standing on this platform loses its vertical speed at the same
                  // moment, keeping its horizontal speed.
                  if (carrier.a(MovingPlatform.this))
                    carrier.getBody().setLinearVelocity(carrier.getBody().getLinearVelocity().x, 0);
                  stopPending = false;
                }
                
                // The downward velocity is applied in the handler passed with 0.02 rather than
                // here, and the carrier is given the same -speed there so both descend together.
                a(new a.a.b.b.b.b_2(0.02f, new a.a.b.b.b.a_2(){
                  
                  @Override
                  public final void a(a.a.b.b.b.b_2 pTimerHandler)
                  {
                    body.setLinearVelocity(new Vector2(0, -speed));
                    
                    if (carrier.a(MovingPlatform.this))
                      carrier.getBody().setLinearVelocity(carrier.getBody().getLinearVelocity().x, -speed);
                  }
                }));

                phase = -1;
              }
              else if (H() < minY && phase == -1)
              {
                // At the bottom the platform turns straight back up, with no pause and no change
                // to the carrier's velocity.
                stopPending = true;
                body.setLinearVelocity(new Vector2(0, speed));
                phase = 1;
              }
            }
            else
            {
              // Horizontal reversals happen immediately at both ends and never touch the carrier.
              if (G() < minX && phase == -1)
              {
                body.setLinearVelocity(new Vector2(speed, 0));
                phase = 1;
              }
              else if (G() >= minX + rangeWidth
                  && phase == 1)
              {
                body.setLinearVelocity(new Vector2(-speed, 0));
                phase = -1;
              }
            }
          }
          
        });
      }
    }

    // This runs on every update, whether or not the platform has triggered.
    onPhaseChange();
  }

  public abstract void onPhaseChange();
}
