package app.core;

import continuation.Continuation;
import functions.Block;

public interface Interceptor extends Invoker {

    /**
     * Both calls take the Continuation that receives their result.
     */
    Object collect(final Continuation continuation);

    Object execute(final Scope scope, final Block block, final Continuation continuation);
}
