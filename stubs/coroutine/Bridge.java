package coroutine;

import context.ParentNode;

// Stand-in for a library-internal bridge node of a parent chain.
public class Bridge implements ParentNode {
}
