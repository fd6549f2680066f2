// Stand-in for the game engine (PhysicsWorld): a libgdx Box2D World stepped each update, then its physics connectors run.
package a.a.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

public class d implements a.a.b.b.c {
	private final World mBox2dWorld;
	private final List<a.a.d.a.a.b_2> mConnectors = new ArrayList<>();

	public d(Vector2 gravity, boolean allowSleep) {
		mBox2dWorld = new World(gravity, allowSleep);
	}

	public World getWorld() {
		return mBox2dWorld;
	}

	public void setContactListener(ContactListener listener) {
		mBox2dWorld.setContactListener(listener);
	}

	public Body createBody(BodyDef definition) {
		return mBox2dWorld.createBody(definition);
	}

	/** createJoint. */
	public Joint a(JointDef definition) {
		return mBox2dWorld.createJoint(definition);
	}

	/** registerPhysicsConnector. */
	public void a(a.a.d.a.a.b_2 connector) {
		mConnectors.add(connector);
	}

	/** unregisterPhysicsConnector. */
	public void b(a.a.d.a.a.b_2 connector) {
		mConnectors.remove(connector);
	}

	@Override
	public void a_(float secondsElapsed) {
		// Steps with 8 velocity and 3 position iterations, where the engine's default world uses 8
		// of each.
		mBox2dWorld.step(secondsElapsed, 8, 3);
		if (!mConnectors.isEmpty()) {
			for (a.a.d.a.a.b_2 connector : new ArrayList<>(mConnectors))
				if (mConnectors.contains(connector)) connector.a_(secondsElapsed);
		}
	}

	@Override
	public void a_() {
	}
}
