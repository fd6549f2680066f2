// Stand-in for the game engine (IModifier): the type modifier listeners receive; IModifierListener is nested.
package a.a.h.g;

public interface g {
	/** IModifierListener: b = started, a = finished; item is the entity being modified. */
	interface a_2 {
		void a(a.a.h.g.g modifier, Object item);

		void b(a.a.h.g.g modifier, Object item);
	}
}
