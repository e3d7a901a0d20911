package adutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stand-in for the Google Mobile Ads SDK's client executors: a background executor, and delivery
// of ad callbacks on the main thread as the SDK does.
public final class ClientExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private ClientExecutors() {
    }

    // Runs at once when already on the main thread, else posts to the main looper.
    public static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
