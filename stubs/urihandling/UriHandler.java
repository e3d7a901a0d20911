package urihandling;

import android.net.Uri;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 7): a URI handler whose repository processes a URI.
public final class UriHandler {
    public final Repository repository;

    public UriHandler(Repository repository) {
        this.repository = repository;
    }

    public interface Repository {
        void process(Uri uri);
    }
}
