package context;

// Stand-in for a library internal merged into the app's glue (app/core/QueryMapper.java kind 6):
// a node of a parent chain; some nodes are bridges (coroutine.Bridge).
public interface ParentNode {
}
