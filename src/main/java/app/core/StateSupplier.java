/*
 * Function0 bound to a Session. Kinds 0 and 1 only touch the owner and return Unit; any other kind
 * reports true when the session store is not ready or is still pending.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {

    public final int kind;

    public final Session owner;

    public StateSupplier(final Session owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return Unit.INSTANCE;
            case 1:
                this.owner.getClass();
                return Unit.INSTANCE;
            default:
                return !this.owner.store.isReady() || this.owner.store.isPending();
        }
    }
}
