// Stand-in for the game engine (TMXObjectProperty): one name/value property of a TMX object; a() is the name.
package a.a.d.b;

public class g {
	private final String mPropName, mPropValue;

	public g(String name, String value) {
		mPropName = name;
		mPropValue = value;
	}

	/** The property's name. */
	public String a() {
		return mPropName;
	}

	public String getValue() {
		return mPropValue;
	}

	@Override
	public String toString() {
		return mPropName + "=" + mPropValue;
	}
}
