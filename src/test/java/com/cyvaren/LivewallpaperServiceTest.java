/*
 * Checks that the wallpaper engine draws its bitmap when the home screen offsets change and then
 * hands the canvas back to the surface. A bitmap-backed holder is put into the engine's private
 * mSurfaceHolder field by reflection, so the drawing lands in memory and can be compared pixel by
 * pixel with the decoded drawable.
 */
package com.cyvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.superjungleformario.adventurejungleword.R;

@RunWith(RobolectricTestRunner.class)
public class LivewallpaperServiceTest {

	/** A surface holder whose canvas draws on a bitmap and which keeps the canvas it was given back. */
	static final class BitmapHolder extends BaseSurfaceHolder {
		final Bitmap screen = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(screen);
		Canvas posted;

		@Override
		public Canvas lockCanvas() {
			// The same canvas is returned on every lock, so the identity check against the posted
			// canvas is meaningful.
			return canvas;
		}

		@Override
		public void unlockCanvasAndPost(Canvas c) {
			posted = c;
		}

		@Override
		public void onUpdateSurface() {
		}

		@Override
		public void onRelayoutContainer() {
		}

		@Override
		public boolean onAllowLockCanvas() {
			return true;
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}
	}

	@Test
	public void offsetsChangingDrawsTheWallpaperAndPostsTheCanvas() throws Exception {
		LivewallpaperService service = Robolectric.setupService(LivewallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		BitmapHolder holder = new BitmapHolder();
		Field f = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
		f.setAccessible(true);
		f.set(engine, holder);

		// Half offset with a quarter step and a -100 pixel x offset; only the top-left pixel is
		// compared afterwards.
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -100, 0);

		Bitmap wallpaper = BitmapFactory.decodeResource(service.getResources(), R.drawable.wallpaper);
		assertEquals(wallpaper.getPixel(0, 0), holder.screen.getPixel(0, 0));
		assertSame(holder.canvas, holder.posted);
	}
}
