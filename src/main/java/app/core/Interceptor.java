/*
 * An Invoker that also offers a suspending collect, and an execute that runs a Function2 block
 * within a coroutine scope.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public interface Interceptor extends Invoker {

    Object collect(final Continuation continuation);

    Object execute(final CoroutineScope scope, final Function2 block, final Continuation continuation);
}
