// Stand-in for the game engine (TMXObjectGroup): a named list of TMX objects.
package a.a.d.b;

import java.util.List;

public class e {
	private final String mGroupName;
	private final List<a.a.d.b.d> mGroupObjects;

	public e(String name, List<a.a.d.b.d> objects) {
		mGroupName = name;
		mGroupObjects = objects;
	}

	public String getName() {
		return mGroupName;
	}

	public List<a.a.d.b.d> getObjects() {
		return mGroupObjects;
	}
}
