package app.core;

import kotlin.coroutines.Continuation;

// Stand-in for a library internal merged into the app's glue (app/core/StateMachineA.java,
// StateMachineB.java): a suspend routine whose resumed continuations are StateMachineA (execute)
// and StateMachineB (complete); each static entry hands on to the routine itself.
public abstract class StateMachine {

    public static Object execute(StateMachine owner, Object argument, StateMachineA continuation) {
        return owner.run(argument, continuation);
    }

    public static Object complete(StateMachine owner, StateMachineB continuation) {
        return owner.finish(continuation);
    }

    protected abstract Object run(Object argument, Continuation<Object> continuation);

    protected abstract Object finish(Continuation<Object> continuation);
}
