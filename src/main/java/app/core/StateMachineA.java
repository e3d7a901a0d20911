/*
 * Continuation for StateMachine.execute. Resuming stores the result, sets the sign bit of state to
 * mark a resumption, and re-enters execute with a null argument.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineA extends ContinuationImpl {

    public final StateMachine owner;

    public Object cursor;

    public Object result;

    public int state;

    public StateMachineA(final StateMachine owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return StateMachine.execute(this.owner, null, this);
    }
}
