/*
 * Continuation for StateMachine.complete that keeps a cursor and a LockHandle across suspension.
 * Resuming stores the result, sets the sign bit of state to mark a resumption, and re-enters
 * complete.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import locks.LockHandle;

public final class StateMachineB extends ContinuationImpl {

    public final StateMachine owner;

    public StateMachine cursor;

    public LockHandle lock;

    public Object result;

    public int state;

    public StateMachineB(final StateMachine owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return StateMachine.complete(this.owner, this);
    }
}
