/*
 * Function reference whose invoke depends on kind. Kind 0 treats its receiver as a Session and
 * walks a copy of its subscriptions. Any other kind passes a Throwable to the receiving ErrorSink
 * and returns Unit.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import coroutine.ErrorSink;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CollectionRef extends FunctionReference implements Function1 {

    public final int kind;

    public CollectionRef(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3, final int kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Set) o, "p0");
                final Session session = (Session) this.receiver;
                // The subscription values are copied to a list while the session lock is held, so
                // the walk below runs on a snapshot that later changes cannot affect, and without
                // holding the lock.
                final ReentrantLock lock = session.lock;
                lock.lock();
                final Iterable snapshot;
                try {
                    snapshot = CollectionsKt.toList(session.subscriptions.values());
                } finally {
                    lock.unlock();
                }
                final Iterator iterator = snapshot.iterator();
                if (iterator.hasNext()) {
                    ((Subscription) iterator.next()).getClass();
                    throw null;
                }
                // With no subscriptions the snapshot is empty and Unit is returned.
                return Unit.INSTANCE;
            default:
                final Throwable t = (Throwable) o;
                ((ErrorSink) this.receiver).handleError(t);
                return Unit.INSTANCE;
        }
    }
}
