// Stand-in for the game engine (ease function): a sine ease-in-out applied to modifier progress.
package a.a.h.g.a;

public class e {
	private static final e INSTANCE = new e();

	public static e a() {
		return INSTANCE;
	}

	/** Maps linear progress 0..1 to eased progress 0..1. */
	public float ease(float progress) {
		return (float) (0.5 - 0.5 * Math.cos(Math.PI * progress));
	}
}
