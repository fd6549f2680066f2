// Stand-in for the game engine (ITimerCallback): called by a TimerHandler when its time has passed.
package a.a.b.b.b;

public interface a_2 {
	void a(a.a.b.b.b.b_2 timerHandler);
}
