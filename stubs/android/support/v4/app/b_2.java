// Stand-in for the game engine (PhysicsFactory + Play Games resolveConnectionFailure): fixture defs, Box2D bodies from shapes or coordinates (pixels / 32), and sign-in failure handling.
package android.support.v4.app;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class b_2 {
	/**
	 * Fixed at 32 here; the engine's factory methods also have overloads that take their own
	 * pixel-to-metre ratio, with 32 only as the default.
	 */
	private static final float PIXELS_PER_METER = 32f;

	/** createFixtureDef(density, elasticity, friction). */
	public static FixtureDef a(float density, float elasticity, float friction) {
		return a(density, elasticity, friction, false, (short) 0x0001, (short) -1, (short) 0);
	}

	/** createFixtureDef with sensor flag and collision filter. */
	public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short categoryBits, short maskBits, short groupIndex) {
		FixtureDef def = new FixtureDef();
		def.density = density;
		def.restitution = elasticity;
		def.friction = friction;
		def.isSensor = sensor;
		def.filter.categoryBits = categoryBits;
		def.filter.maskBits = maskBits;
		def.filter.groupIndex = groupIndex;
		return def;
	}

	/** createBoxBody from a shape: its scene centre and scaled size. */
	public static Body a(a.a.d.a.a.d world, a.a.c.a_2 shape, BodyType type, FixtureDef fixtureDef) {
		float[] centre = shape.convertLocalToScene(shape.I() / 2, shape.K() / 2);
		float width = Math.abs(shape.I() * shape.getScaleX()), height = Math.abs(shape.K() * shape.N());
		Body body = box(world, centre[0], centre[1], width, height, type, fixtureDef);
		body.setTransform(body.getPosition(), (float) Math.toRadians(-shape.getRotation()));
		return body;
	}

	/** createPolygonBody: body at the shape's scene centre, vertices in metres as given. */
	public static Body a(a.a.d.a.a.d world, a.a.c.a_2 shape, Vector2[] vertices, BodyType type, FixtureDef fixtureDef) {
		float[] centre = shape.convertLocalToScene(shape.I() / 2, shape.K() / 2);
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(centre[0] / PIXELS_PER_METER, centre[1] / PIXELS_PER_METER);
		def.angle = (float) Math.toRadians(-shape.getRotation());
		Body body = world.createBody(def);
		PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		attach(body, polygon, fixtureDef);
		return body;
	}

	/** createLineBody: a static edge between two points in pixels. */
	public static Body a(a.a.d.a.a.d world, float x1, float y1, float x2, float y2, FixtureDef fixtureDef) {
		BodyDef def = new BodyDef();
		def.type = BodyType.StaticBody;
		Body body = world.createBody(def);
		EdgeShape edge = new EdgeShape();
		edge.set(x1 / PIXELS_PER_METER, y1 / PIXELS_PER_METER, x2 / PIXELS_PER_METER, y2 / PIXELS_PER_METER);
		attach(body, edge, fixtureDef);
		return body;
	}

	/** createBoxBody from a centre and a size in pixels. */
	public static Body a(a.a.d.a.a.d world, float centerX, float centerY, float width, float height, BodyType type, FixtureDef fixtureDef) {
		return box(world, centerX, centerY, width, height, type, fixtureDef);
	}

	private static Body box(a.a.d.a.a.d world, float centerX, float centerY, float width, float height, BodyType type, FixtureDef fixtureDef) {
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(centerX / PIXELS_PER_METER, centerY / PIXELS_PER_METER);
		Body body = world.createBody(def);
		PolygonShape polygon = new PolygonShape();
		polygon.setAsBox(width / 2 / PIXELS_PER_METER, height / 2 / PIXELS_PER_METER);
		attach(body, polygon, fixtureDef);
		return body;
	}

	private static void attach(Body body, Shape shape, FixtureDef fixtureDef) {
		Shape previous = fixtureDef.shape;
		fixtureDef.shape = shape;
		try {
			body.createFixture(fixtureDef);
		} finally {
			fixtureDef.shape = previous;
			shape.dispose();
		}
	}

	/** resolveConnectionFailure: start the resolution when there is one, else report errorText. */
	public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String errorText) {
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				client.connect();
				return false;
			}
		}
		// With no resolution this stub only logs and shows a toast of errorText, where the Play
		// Games sample helper shows Google Play services' error dialog and falls back to an alert
		// with errorText.
		Log.w("GameHelper", errorText + " (error " + result.getErrorCode() + ")");
		Toast.makeText(activity, errorText, Toast.LENGTH_LONG).show();
		return false;
	}
}
