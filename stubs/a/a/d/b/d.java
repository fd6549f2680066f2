// Stand-in for the game engine (TMXObject): one object of a TMX object group, in the file's top-down pixel coordinates.
package a.a.d.b;

public class d {
	private final String mObjName, mObjType;
	private final int mObjX, mObjY, mObjWidth, mObjHeight;
	private final a.a.d.b.i<a.a.d.b.g> mObjProperties;

	public d(String name, String type, int x, int y, int width, int height, a.a.d.b.i<a.a.d.b.g> properties) {
		mObjName = name;
		mObjType = type;
		mObjX = x;
		mObjY = y;
		mObjWidth = width;
		mObjHeight = height;
		mObjProperties = properties;
	}

	/** x (left, pixels). */
	public int a() {
		return mObjX;
	}

	/** y (top-down pixels, as in the file). */
	public int b() {
		return mObjY;
	}

	/** width. */
	public int c() {
		return mObjWidth;
	}

	public int getHeight() {
		return mObjHeight;
	}

	public String getType() {
		return mObjType;
	}

	/** The properties, in file order. */
	public a.a.d.b.i<a.a.d.b.g> e() {
		return mObjProperties;
	}

	@Override
	public String toString() {
		return "TMXObject(" + mObjName + ", " + mObjType + " at " + mObjX + "," + mObjY + " " + mObjWidth + "x" + mObjHeight + " " + mObjProperties + ")";
	}
}
