/*
 * Turns the activity into an interactive driver: a loop reads text commands from standard input,
 * advances the main looper, feeds touches and keys, pauses and resumes, and prints the render
 * view's scene description. Touch commands keep a list of held fingers, so multi-touch gestures
 * can be built one line at a time. touch() turns each command into a platform MotionEvent scaled
 * to the view's pixel size, or falls back to the engine's onTouch when the view has no size yet.
 */
package com.cyvaren;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs GameActivity under Robolectric and reads commands from standard
 * input, one a line: wait S, tap X Y, down X Y, move X Y, up X Y (camera coordinates, 1200 x 704,
 * y up; each down is a new finger, a move or an up acts on the held finger nearest X Y), key back,
 * key menu, pause, resume, screen, quit. Not a test: surefire runs only *Test.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private GameActivity activity;
	/** The fingers held down: pointer id, x, y at camera coordinates. */
	private final List<float[]> fingers = new ArrayList<>();

	@Test
	public void play() throws Exception {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			// After trimming and splitting on runs of whitespace, a blank line is one empty word,
			// handled by the first case; a missing argument or a bad number throws, is caught
			// below, and does not end the session.
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
				case "": break;
				case "wait": ShadowLooper.idleMainLooper((long) (Double.parseDouble(w[1]) * 1000), TimeUnit.MILLISECONDS); break;
				case "tap": touch(MotionEvent.ACTION_DOWN, w); touch(MotionEvent.ACTION_UP, w); break;
				case "down": touch(MotionEvent.ACTION_DOWN, w); break;
				case "move": touch(MotionEvent.ACTION_MOVE, w); break;
				case "up": touch(MotionEvent.ACTION_UP, w); break;
				case "key": key(w[1].equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK); break;
				case "pause": controller.pause(); break;
				case "resume": controller.resume(); break;
				case "screen":
					System.out.print(activity.getRenderView().describeScene());
					if ( ShadowToast.getTextOfLatestToast() != null ) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
					break;
				case "quit": return;
				default: System.out.println("commands: wait S | tap/down/move/up X Y | key back|menu | pause | resume | screen | quit");
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			// Flushing after every line lets a piped driver read the reply before it sends the
			// next command.
			System.out.flush();
		}
	}

	private void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		// Idling the looper runs whatever the key press posted before the next command is read.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * A finger's touch at camera coordinates goes to the render view in its pixels (y down), with the
	 * other held fingers, or to the engine if the view has no size. A down is a new finger with the
	 * lowest free pointer id; a move or an up is the held finger nearest X Y.
	 */
	private void touch(int action, String[] w) {
		float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
		int index = 0;
		if ( action == MotionEvent.ACTION_DOWN ) {
			int id = 0;
			// Finds the lowest id no held finger uses: each clash bumps id and restarts the scan
			// (k = -1 becomes 0 after the increment), so with ids 0 and 2 held the new finger gets
			// 1.
			for (int k = 0; k < fingers.size(); k++) if ( fingers.get(k)[0] == id ) { id++; k = -1; }
			index = fingers.size();
			fingers.add(new float[] { id, x, y });
		}
		else {
			if ( fingers.isEmpty() ) return;
			// Only strictly closer fingers replace the current choice, so a tie goes to the
			// earliest held finger.
			for (int k = 1; k < fingers.size(); k++)
				if ( Math.hypot(fingers.get(k)[1] - x, fingers.get(k)[2] - y)
						< Math.hypot(fingers.get(index)[1] - x, fingers.get(index)[2] - y) ) index = k;
		}
		// The chosen finger takes the new point before the event is built; for a down this writes
		// the same point again.
		fingers.get(index)[1] = x;
		fingers.get(index)[2] = y;
		a.a.f.f.e view = activity.getRenderView();
		if ( view.getWidth() > 0 && view.getHeight() > 0 ) {
			int n = fingers.size();
			MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
			MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
			for (int k = 0; k < n; k++) {
				properties[k] = new MotionEvent.PointerProperties();
				properties[k].id = (int) fingers.get(k)[0];
				coords[k] = new MotionEvent.PointerCoords();
				// Camera space is 1200 x 704 with y up, and view pixels run y down: on a 600 x 352
				// view, (300, 150) maps to (150, 277).
				coords[k].x = fingers.get(k)[1] / 1200f * view.getWidth();
				coords[k].y = (704f - fingers.get(k)[2]) / 704f * view.getHeight();
			}
			int masked = action;
			// With more than one finger, a down or up becomes the pointer variant, with the acting
			// finger's index in the action bits; a single finger keeps the plain action.
			if ( n > 1 && action != MotionEvent.ACTION_MOVE )
				masked = (action == MotionEvent.ACTION_DOWN ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
						| index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, masked, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		else activity.getEngine().onTouch(x, y, action, (int) fingers.get(index)[0]);
		// The finger is removed only after dispatch, because the up event must still include it.
		if ( action == MotionEvent.ACTION_UP ) fingers.remove(index);
		ShadowLooper.idleMainLooper();
	}
}
