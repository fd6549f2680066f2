// Stand-in for the game engine (FillResolutionPolicy): the view fills the screen.
package a.a.b.c.a;

public class b_2 {
}
