// Stand-in for the game engine (Text): settable text sized from its font (width = longest line x size x 0.6, height = lines x size).
package a.a.c.f;

public class b_2 extends a.a.c.a_2 {
	private final a.a.f.a.Font mFont;
	private String mText = "";

	public b_2(float x, float y, a.a.f.a.Font font, CharSequence text, a.a.f.e.e vertexBufferObjectManager) {
		this(x, y, font, text, null, vertexBufferObjectManager);
	}

	public b_2(float x, float y, a.a.f.a.Font font, CharSequence text, a.a.c.f.c options, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y);
		mFont = font;
		a(text);
	}

	/** setText; the size follows the new text and the centre stays. */
	public void a(CharSequence text) {
		mText = text == null ? "" : text.toString();
		String[] lines = mText.split("\n", -1);
		int longest = 0;
		for (String line : lines) longest = Math.max(longest, line.length());
		float size = mFont == null ? 0 : mFont.getSize();
		setSizeInternal(longest * size * 0.6f, lines.length * size);
	}

	public String getText() {
		return mText;
	}
}
