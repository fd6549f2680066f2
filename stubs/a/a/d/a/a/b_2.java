// Stand-in for the game engine (PhysicsConnector): puts its entity's centre at the body position x 32 and its rotation at -angle.
package a.a.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b_2 implements a.a.b.b.c {
	private final a.a.c.a_2 mConnectorShape;
	private final Body mConnectorBody;
	private final boolean mConnectorSyncsPosition, mConnectorSyncsRotation;

	public b_2(a.a.c.a_2 shape, Body connectedBody) {
		this(shape, connectedBody, true, true);
	}

	public b_2(a.a.c.a_2 shape, Body connectedBody, boolean updatePosition, boolean updateRotation) {
		mConnectorShape = shape;
		mConnectorBody = connectedBody;
		mConnectorSyncsPosition = updatePosition;
		mConnectorSyncsRotation = updateRotation;
	}

	@Override
	public void a_(float secondsElapsed) {
		if (mConnectorSyncsPosition) {
			Vector2 position = mConnectorBody.getPosition();
			mConnectorShape.b(position.x * 32f, position.y * 32f);
		}
		if (mConnectorSyncsRotation) mConnectorShape.setRotation((float) -Math.toDegrees(mConnectorBody.getAngle()));
	}

	@Override
	public void a_() {
	}
}
