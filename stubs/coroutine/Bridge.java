package coroutine;

import context.ParentNode;

// Stand-in for a library internal merged into the app's glue (app/core/QueryMapper.java kind 6):
// a bridge node of a parent chain.
public class Bridge implements ParentNode {
}
