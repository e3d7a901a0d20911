package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for a library internal merged into the app's glue (app/core/CollectionRef.java,
// app/core/StateSupplier.java): an observer session whose subscriptions are kept under lock, and
// whose store tells whether the backing store is ready or still has pending work.
public class Session {
    public final ReentrantLock lock = new ReentrantLock();

    public final Map<Object, Subscription> subscriptions = new LinkedHashMap<>();

    public final Store store;

    public Session(Store store) {
        this.store = store;
    }

    public interface Store {
        boolean isReady();

        boolean isPending();
    }
}
