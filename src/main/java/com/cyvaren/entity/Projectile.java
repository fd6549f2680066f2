/*
 * Dynamic body tagged "bullet" that starts inactive. Each update calls the subclass's tick and
 * then, while vertical velocity is negative, subtracts a further 1.5 from it. fire turns the body
 * off and starts a four-entry frame sequence; one of its callbacks clears active, and the other
 * restores it. isActive reports that flag, and activate sets it directly.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class Projectile extends a.a.c.e.a_2
{
  private boolean active = true;
  public float drift;
  public Body body;
  
	public Projectile(float pX, float pY, a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager, a.a.d.a.a.d pPhysicsWorld, FixtureDef fixtureDef)
	{
		super(pX, pY, pVertexBufferObjectManager, pSceneManager);
		
		d(true);
		c(false);
		
		body = android.support.v4.app.b_2.a(pPhysicsWorld, this, BodyType.DynamicBody, fixtureDef);
		body.setUserData("bullet");
		body.setActive(false);
		pPhysicsWorld.a(new a.a.d.a.a.b_2(this, this.body, true, false));
	}
	
	@Override
	protected final void a(float pSecondsElapsed)
	{
	  super.a(pSecondsElapsed);
	  
	  tick();
	  
	  // Accelerate the fall once the projectile is moving down
	  if (body.getLinearVelocity().y < 0)
	  {
	    // For example, a y velocity of -2 becomes -3.5 on this update and -5 on the next, with no
	    // limit in this class.
	    body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f);
	  }
	}
	
	public static void reset()
	{
	}
	
	public abstract void tick();
	
	public final void fire()
	{
	  long[] frameDuration = new long[] {0, 100, 100, 100};
	  
	  // fire only ever turns the body off; nothing in this class turns it on.
	  body.setActive(false);
    U();
    a(frameDuration, new a_3() {
      
      @Override
      public final void a()
      {
        active = false;
        // h(2.0f) here is paired with h(1.0f) in the other callback.
        h(2.0f);
      }
      
      @Override
      public final void b()
      {
        aa();
        i(0);
        Projectile.this.c(false);
        h(1.0f);
        // active returns to true only from this callback or from activate.
        active = true;
      }

      @Override
      public final void a(int index) {}

      @Override
      public final void c() {}
      
    });
	}
	
	public final boolean isActive()
	{
	  return active;
	}
	
	public final void activate()
	{
	  active = true;
	}

}
