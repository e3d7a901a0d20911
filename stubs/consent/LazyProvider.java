package consent;

import java.util.concurrent.Callable;

// Stand-in for the User Messaging Platform's lazy component provider: builds its value on the
// first get() and hands out that same value afterwards.
public class LazyProvider {
    private final Callable<?> factory;
    private volatile Object value;

    public LazyProvider(Callable<?> factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    try {
                        result = factory.call();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    value = result;
                }
            }
        }
        return result;
    }
}
