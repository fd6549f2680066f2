// Stand-in for the game engine (IGameInterface): the game's start-up steps and their callbacks.
package a.a.g;

public interface a_2 {
	/** onCreateEngineOptions. */
	a.a.b.c.c a();

	/** onCreateResources. */
	void a(a_3 callback) throws Exception;

	/** onCreateScene. */
	void a(b_2 callback) throws Exception;

	/** onPopulateScene. */
	void a(c callback) throws Exception;

	/** OnCreateResourcesCallback. */
	interface a_3 {
		void a();
	}

	/** OnCreateSceneCallback. */
	interface b_2 {
		void a(a.a.c.c.e scene);
	}

	/** OnPopulateSceneCallback. */
	interface c {
		void a();
	}
}
