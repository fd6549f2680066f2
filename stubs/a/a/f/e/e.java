// Stand-in for the game engine (VertexBufferObjectManager): passed around to entity constructors; holds nothing.
package a.a.f.e;

public class e {
}
