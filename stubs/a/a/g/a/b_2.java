// Stand-in for the game engine (BaseGameActivity): creates options, engine and view; on first resume runs resources, scene, populate; starts/stops the engine.
package a.a.g.a;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class b_2 extends Activity implements a.a.g.a_2 {
	public a.a.b.a_2 f_2;
	public a.a.f.f.e g;
	private a.a.f.e.e mVertexBufferObjectManager;
	private boolean mGameCreated;

	/** onCreateEngine. */
	public abstract a.a.b.a_2 a(a.a.b.c.c options);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a.a.b.c.c options = a();
		f_2 = a(options);
		d();
	}

	/** onSetContentView: a render view filling the window. */
	protected void d() {
		g = new a.a.f.f.e(this);
		g.a(f_2, this);
		setContentView(g, m());
	}

	/** getVertexBufferObjectManager. */
	public a.a.f.e.e j() {
		if (mVertexBufferObjectManager == null) mVertexBufferObjectManager = new a.a.f.e.e();
		return mVertexBufferObjectManager;
	}

	/** createSurfaceViewLayoutParams. */
	protected static FrameLayout.LayoutParams m() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}

	public a.a.b.a_2 getEngine() {
		return f_2;
	}

	public a.a.f.f.e getRenderView() {
		return g;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			// Creation starts on the first resume here, while the engine's BaseGameActivity starts
			// it once the render surface is created.
			runCreationStep(0, null);
		}
		f_2.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		f_2.stop();
	}

	/** Step 0 resources, 1 scene, 2 populate; each callback runs the next step. */
	private void runCreationStep(int step, a.a.c.c.e scene) {
		// A failing step throws here, while the engine's BaseGameActivity logs the failure
		// instead.
		try {
			if (step == 0) {
				a(new a.a.g.a_2.a_3() {
					@Override
					public void a() {
						runCreationStep(1, null);
					}
				});
			} else if (step == 1) {
				a(new a.a.g.a_2.b_2() {
					@Override
					public void a(a.a.c.c.e createdScene) {
						runCreationStep(2, createdScene);
					}
				});
			} else {
				f_2.setScene(scene);
				a(new a.a.g.a_2.c() {
					@Override
					public void a() {
					}
				});
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
