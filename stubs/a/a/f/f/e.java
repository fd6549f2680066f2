// Stand-in for the game engine (RenderSurfaceView): draws nothing; turns view touches into camera touches and prints the scene as text.
package a.a.f.f;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class e extends View {
	private a.a.b.a_2 mViewEngine;

	public e(Context context) {
		super(context);
	}

	/** setRenderer. */
	public void a(a.a.b.a_2 engine, a.a.g.a_2 listener) {
		mViewEngine = engine;
	}

	/** Each finger's touch goes to the engine with its pointer id: a second finger's down and up are downs and ups of their own; a move or a cancel is one for every finger. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mViewEngine == null) return true;
		int action;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			action = 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			action = 1;
			break;
		case MotionEvent.ACTION_MOVE:
			action = 2;
			break;
		case MotionEvent.ACTION_CANCEL:
			action = 3;
			break;
		case MotionEvent.ACTION_OUTSIDE:
			action = 4;
			break;
		default:
			return true;
		}
		boolean everyFinger = action == 2 || action == 3;
		int first = everyFinger ? 0 : event.getActionIndex(), end = everyFinger ? event.getPointerCount() : first + 1;
		a.a.b.a.b_2 camera = mViewEngine.getCamera();
		for (int k = first; k < end; k++) {
			float x = event.getX(k), y = event.getY(k);
			if (camera != null && getWidth() > 0 && getHeight() > 0) {
				x = event.getX(k) * camera.getWidth() / getWidth();
				y = camera.getHeight() - event.getY(k) * camera.getHeight() / getHeight();
			}
			mViewEngine.onTouch(x, y, action, event.getPointerId(k));
		}
		return true;
	}

	/** The current scene as text: one line per visible entity (scene, its child scenes, then the HUD), centres in camera coordinates; a scene hidden by a modal-draw child scene is left out. */
	public String describeScene() {
		if (mViewEngine == null || mViewEngine.getScene() == null) return "(no scene)\n";
		a.a.b.a.b_2 camera = mViewEngine.getCamera();
		float offsetX = camera == null ? 0 : camera.getXMin(), offsetY = camera == null ? 0 : camera.getYMin();
		float viewW = camera == null ? Float.MAX_VALUE : camera.getWidth(), viewH = camera == null ? Float.MAX_VALUE : camera.getHeight();
		StringBuilder out = new StringBuilder();
		for (a.a.c.c.e scene = mViewEngine.getScene(); scene != null; scene = scene.getChildScene())
			if (!scene.isChildSceneModalDraw()) describe(out, scene, offsetX, offsetY, viewW, viewH, true);
		a.a.b.a.a.a_2 hud = camera == null ? null : camera.o();
		if (hud != null) describe(out, hud, 0, 0, viewW, viewH, true);
		return out.toString();
	}

	private static void describe(StringBuilder out, a.a.c.a_2 entity, float offsetX, float offsetY, float viewW, float viewH, boolean root) {
		if (!entity.C()) return;
		float[] box = entity.getSceneBounds();
		float minX = box[0] - offsetX, minY = box[1] - offsetY, maxX = box[2] - offsetX, maxY = box[3] - offsetY;
		boolean outside = maxX < 0 || minX > viewW || maxY < 0 || minY > viewH;
		if (root || (!outside && entity.getAlpha() > 0)) {
			out.append(kind(entity)).append(" \"").append(label(entity)).append("\" at ")
					.append(Math.round((minX + maxX) / 2)).append(',').append(Math.round((minY + maxY) / 2))
					.append(" size ").append(Math.round(maxX - minX)).append('x').append(Math.round(maxY - minY));
			if (entity instanceof a.a.c.e.e) out.append(" frame ").append(((a.a.c.e.e) entity).ag());
			out.append('\n');
		}
		for (int k = 0; k < entity.getChildCount(); k++)
			describe(out, entity.getChildByIndex(k), offsetX, offsetY, viewW, viewH, false);
	}

	/** The project's class name, or the engine class's readable name. */
	private static String kind(a.a.c.a_2 entity) {
		Class<?> type = entity.getClass();
		while (type.getSimpleName().isEmpty()) type = type.getSuperclass();
		if (!type.getName().startsWith("a.a.")) return type.getSimpleName();
		if (entity instanceof a.a.b.a.a.a_2) return "HUD";
		if (entity instanceof a.a.c.c.e) return "Scene";
		if (entity instanceof a.a.c.f.b_2) return "Text";
		if (entity instanceof a.a.c.e.b_2) return "Button";
		if (entity instanceof a.a.c.e.a_2) return "AnimatedSprite";
		if (entity instanceof a.a.c.e.e) return "TiledSprite";
		if (entity instanceof a.a.c.e.d) return "Sprite";
		if (entity instanceof a.a.c.b.b_2) return "Rectangle";
		if (entity instanceof a.a.c.b.a_2) return "Line";
		return "Entity";
	}

	private static String label(a.a.c.a_2 entity) {
		if (entity instanceof a.a.c.f.b_2) return ((a.a.c.f.b_2) entity).getText().replace("\n", "\\n");
		if (entity instanceof a.a.c.e.d) {
			a.a.f.c.c.b_2 region = ((a.a.c.e.d) entity).getTextureRegion();
			if (region == null || region.getName() == null) return "";
			String name = region.getName();
			name = name.substring(name.lastIndexOf('/') + 1);
			int dot = name.lastIndexOf('.');
			return dot > 0 ? name.substring(0, dot) : name;
		}
		return "";
	}
}
