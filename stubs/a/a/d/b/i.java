// Stand-in for the game engine (TMXProperties): the properties of a TMX element, in file order.
package a.a.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
