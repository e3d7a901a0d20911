package consent;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the User Messaging Platform's main-thread helpers: a main-looper handler for
// listener delivery, and the check that a call is made on the main thread.
public final class MainThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
