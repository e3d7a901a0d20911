package host;

// Stand-in for a library-internal holder of one pending action (DispatchRunnable tag 7 runs it).
public final class PendingRunner {
    public Runnable pending;
}
