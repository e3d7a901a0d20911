package components;

import app.dispatch.ProviderDelegate;
import inject.Completion;

// Stand-in for Firebase components' optional provider: provider stays EMPTY until provided once,
// pending is the delegate waiting for it.
public final class LazyHolder {
    public static final Completion EMPTY = new Completion() {
        @Override
        public Object get() {
            return null;
        }
    };

    public volatile Completion provider = EMPTY;

    public ProviderDelegate pending;
}
