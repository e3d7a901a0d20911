package context;

// Stand-in for a library-internal node of a parent chain; some nodes are bridges (coroutine.Bridge).
public interface ParentNode {
}
