package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the User Messaging Platform's privacy options form loader: holds the loaded form
// until it is shown, and loads a new one on request.
public final class PrivacyFormLoader {
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final Executor executor;

    public PrivacyFormLoader(Executor executor) {
        this.executor = executor;
    }

    public void load() {
        loadedForm.set(new PrivacyForm(this));
    }
}
