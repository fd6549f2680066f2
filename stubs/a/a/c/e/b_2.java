// Stand-in for the game engine (ButtonSprite): tile 0 normal, 1 pressed (when the region has them); touches always handled.
package a.a.c.e;

public class b_2 extends a.a.c.e.e {
	public b_2(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	private void showButtonState(int state) {
		setTileDirect(state < ah() ? state : 0);
	}

	@Override
	public boolean a(a.a.e.b.a_2 touchEvent, float localX, float localY) {
		// Unlike the engine's ButtonSprite, sliding off the button keeps tile 1.
		if (touchEvent.f()) showButtonState(1);
		else if (touchEvent.g() || touchEvent.i() || touchEvent.j()) showButtonState(0);
		return true;
	}
}
