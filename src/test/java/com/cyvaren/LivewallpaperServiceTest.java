package com.cyvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivewallpaperServiceTest {

	@Test
	public void engineDecodesWallpaperAndRedrawsOnOffsets() throws Exception {
		LivewallpaperService service = Robolectric.setupService(LivewallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();

		// The bitmap is private and only drawn on a real surface, so it is read directly.
		Field f = engine.getClass().getDeclaredField("backgroundBitmap");
		f.setAccessible(true);
		Bitmap bitmap = (Bitmap) f.get(engine);
		assertNotNull(bitmap);
		assertEquals(true, bitmap.getWidth() > 0);

		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -100, 0);
		service.onDestroy();
	}
}
