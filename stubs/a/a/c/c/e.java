// Stand-in for the game engine (Scene): the root entity of a screen, with touch areas and an optional child scene.
package a.a.c.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e extends a.a.c.a_2 {
	private final List<a.a.c.c.d> mTouchAreas = new ArrayList<>();
	private a.a.c.c.e mChildScene;
	private boolean mChildModalDraw, mChildModalUpdate, mChildModalTouch;
	private boolean mTouchAreaBinding;
	/** Per pointer id, the touch area that finger's down was bound to, which gets its moves and its up. */
	private final Map<Integer, a.a.c.a_2> mBoundAreas = new HashMap<>();

	public e() {
	}

	/** registerTouchArea. */
	public void e(a.a.c.c.d touchArea) {
		mTouchAreas.add(touchArea);
	}

	/** setBackgroundEnabled: no background is drawn here. */
	public void a(boolean enabled) {
	}

	/** setTouchAreaBindingOnActionDownEnabled. */
	public void b(boolean enabled) {
		mTouchAreaBinding = enabled;
	}

	public void setChildScene(a.a.c.c.e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		mChildScene = child;
		mChildModalDraw = modalDraw;
		mChildModalUpdate = modalUpdate;
		mChildModalTouch = modalTouch;
	}

	public a.a.c.c.e getChildScene() {
		return mChildScene;
	}

	/** Whether the child scene hides this scene (modal draw). */
	public boolean isChildSceneModalDraw() {
		return mChildScene != null && mChildModalDraw;
	}

	/** clearChildScene. */
	public void p() {
		mChildScene = null;
	}

	/** A child scene with modal update stops this scene's own update. */
	@Override
	public void a_(float secondsElapsed) {
		a.a.c.c.e child = mChildScene;
		if (child != null && mChildModalUpdate) {
			child.a_(secondsElapsed);
			return;
		}
		super.a_(secondsElapsed);
		if (child != null) child.a_(secondsElapsed);
	}

	/**
	 * onSceneTouchEvent: the child scene first; then the area the finger's down was bound to, even off its bounds;
	 * else the touch areas under the point, in registration order.
	 */
	public boolean a(a.a.e.b.a_2 touchEvent) {
		a.a.c.c.e child = mChildScene;
		if (child != null) {
			if (child.a(touchEvent)) return true;
			if (mChildModalTouch) return false;
		}
		float x = touchEvent.b(), y = touchEvent.getY();
		a.a.c.a_2 bound = mBoundAreas.get(touchEvent.getPointerID());
		if (touchEvent.f() || touchEvent.g() || touchEvent.i()) mBoundAreas.remove(touchEvent.getPointerID());
		if (bound != null && !touchEvent.f()) {
			float[] local = bound.convertSceneToLocal(x, y);
			return bound.a(touchEvent, local[0], local[1]);
		}
		for (a.a.c.c.d area : new ArrayList<>(mTouchAreas)) {
			if (!(area instanceof a.a.c.a_2) || !mTouchAreas.contains(area)) continue;
			a.a.c.a_2 entity = (a.a.c.a_2) area;
			float[] box = entity.getSceneBounds();
			if (x < box[0] || x > box[2] || y < box[1] || y > box[3]) continue;
			float[] local = entity.convertSceneToLocal(x, y);
			if (entity.a(touchEvent, local[0], local[1])) {
				if (mTouchAreaBinding && touchEvent.f()) mBoundAreas.put(touchEvent.getPointerID(), entity);
				return true;
			}
		}
		return false;
	}
}
