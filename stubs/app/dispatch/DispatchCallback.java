package app.dispatch;

// Stand-in for an ads SDK internal message that DispatchRunnable tag 14 posts to the ad loader's
// client: its kind and the ad loader it is about.
public final class DispatchCallback {
    public final int kind;

    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
