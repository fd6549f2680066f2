// Stand-in for the game engine (VertexBufferObject): what a sprite's g() returns; its g() gives the manager.
package a.a.f.e;

public class VertexBufferObject {
	private final a.a.f.e.e mManager;

	public VertexBufferObject(a.a.f.e.e manager) {
		mManager = manager;
	}

	public a.a.f.e.e g() {
		return mManager;
	}
}
