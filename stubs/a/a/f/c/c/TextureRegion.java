// Stand-in for the game engine (texture region): art sized from its PNG header, cut into columns x rows tiles.
package a.a.f.c.c;

import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class TextureRegion implements a.a.f.c.c.c {
	private final String mName;
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TextureRegion(String name, float width, float height, int columns, int rows) {
		if (columns < 1 || rows < 1) throw new IllegalArgumentException("columns and rows must be at least 1: " + name);
		mName = name;
		mTileWidth = width / columns;
		mTileHeight = height / rows;
		mTileCount = columns * rows;
	}

	/** Reads the image size from bytes 16-23 of the PNG asset (no decoding). */
	public static TextureRegion fromAsset(AssetManager assets, String path, int columns, int rows) {
		try (InputStream in = assets.open(path)) {
			DataInputStream data = new DataInputStream(in);
			byte[] head = new byte[16];
			data.readFully(head);
			// Only PNG assets are accepted here, while the engine's bitmap texture sources also
			// take other formats Android can decode, such as JPEG.
			if ((head[0] & 0xff) != 0x89 || head[1] != 'P' || head[2] != 'N' || head[3] != 'G')
				throw new IOException("not a PNG file: " + path);
			int width = data.readInt();
			int height = data.readInt();
			return new TextureRegion(path, width, height, columns, rows);
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read texture " + path, e);
		}
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float c() {
		return mTileHeight;
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}

	@Override
	public String toString() {
		return "TextureRegion(" + mName + ", " + mTileWidth + "x" + mTileHeight + ", " + mTileCount + " tiles)";
	}
}
