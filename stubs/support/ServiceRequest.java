package support;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

// Stand-in for Firebase Messaging's service bind request: the intent to handle and the completion
// finished when it is done.
public final class ServiceRequest {
    public final Intent intent;

    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
