package host;

// Stand-in for a library internal merged into the app's glue (app/dispatch/DispatchRunnable.kt
// tag 7): a holder of one pending action that the tag runs.
public final class PendingRunner {
    public Runnable pending;
}
