/*
 * Provides a live wallpaper that paints one static image from resources. Each engine decodes the
 * bitmap once and draws it unscaled at the top-left whenever the launcher reports new scroll
 * offsets.
 */
package com.cyvaren;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import uk.superjungleformario.adventurejungleword.R;

public class LivewallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	public final class WallpaperEngine extends Engine {

		/**
		 * Decoded once when the engine is created and reused for every redraw.
		 */
		private Bitmap	backgroundBitmap	= BitmapFactory.decodeResource(
													LivewallpaperService.this.getResources(),
													R.drawable.wallpaper);

		WallpaperEngine() {
			super();
		}

		
		@Override
		public final void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
		}
		
		// Redraws the static wallpaper bitmap whenever the home screen offsets change
		@Override
		public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			final SurfaceHolder holder = this.getSurfaceHolder();
			Canvas c = null;
			try {
				// lockCanvas returns null when the surface is not ready. The draw is then skipped,
				// and finally posts only a canvas that was actually locked.
				c = holder.lockCanvas();
				if (c != null) {
					c.drawBitmap(this.backgroundBitmap, 0, 0, null);
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
