// Stand-in for the game engine (TMXObjectGroup): a list of TMX objects.
package a.a.d.b;

import java.util.List;

public class e {
	private final List<a.a.d.b.d> mGroupObjects;

	public e(List<a.a.d.b.d> objects) {
		mGroupObjects = objects;
	}

	public List<a.a.d.b.d> getObjects() {
		return mGroupObjects;
	}
}
