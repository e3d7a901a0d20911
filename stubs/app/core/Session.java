package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for a library-internal observer session: its subscriptions are kept under lock, and
// store tells whether the backing store is ready or still has pending work.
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
