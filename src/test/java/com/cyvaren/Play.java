package com.cyvaren;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
 * y up), key back, key menu, pause, resume, screen, quit. Not a test: surefire runs only *Test.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private GameActivity activity;

	@Test
	public void play() throws Exception {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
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
			System.out.flush();
		}
	}

	private void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		ShadowLooper.idleMainLooper();
	}

	/** A touch at camera coordinates goes to the render view in its pixels (y down), or to the engine if the view has no size. */
	private void touch(int action, String[] w) {
		float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
		a.a.f.f.e view = activity.getRenderView();
		if ( view.getWidth() > 0 && view.getHeight() > 0 ) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x / 1200f * view.getWidth(),
					(704f - y) / 704f * view.getHeight(), 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		else activity.getEngine().onTouch(x, y, action);
		ShadowLooper.idleMainLooper();
	}
}
