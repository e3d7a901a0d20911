package consent;

import android.content.Context;

import java.util.concurrent.Executor;

// Stand-in for the User Messaging Platform's per-application component: the consent information
// (scope), the privacy form loader and the executor requests run on. Requests answer at once, so
// the executor runs each task on the calling thread.
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Executor executor = Runnable::run;
    public final PrivacyFormLoader formLoader = new PrivacyFormLoader(executor);
    public final Scope scope = new Scope(() -> new ConsentInformationImpl(this));
    public final ComponentHolder holder =
            new ComponentHolder(null, null, null, executor, null, new LazyProvider(() -> formLoader), null, scope, null);

    private ConsentComponent() {
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
