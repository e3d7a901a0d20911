package consent;

import java.util.concurrent.Callable;

// Stand-in for the User Messaging Platform's provider of the consent information (a lazy
// provider: one consent information per application).
public final class Scope extends LazyProvider {
    public Scope(Callable<?> factory) {
        super(factory);
    }
}
