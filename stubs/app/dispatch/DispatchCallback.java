package app.dispatch;

// Stand-in for an ads SDK internal message that DispatchRunnable tag 14 posts to the ad loader's
// client, built from its kind and the ad loader it is about (the stand-in client reads neither).
public final class DispatchCallback {
    public DispatchCallback(int kind, Object target) {
    }
}
