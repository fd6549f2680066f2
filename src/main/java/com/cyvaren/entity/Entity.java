/*
 * Base for level objects that carry a public physics body plus stage and variant numbers;
 * construction passes straight to the superclass.
 */
package com.cyvaren.entity;

import com.badlogic.gdx.physics.box2d.Body;

public class Entity extends a.a.c.e.a_2
{
  public Body body;
  public int stage, variant;
  
	public Entity(float pX, float pY, a.a.f.c.c.c pVertexBufferObjectManager, a.a.f.e.e pSceneManager)
	{
		super(pX, pY, pVertexBufferObjectManager, pSceneManager);
	}
}
