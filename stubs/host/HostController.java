package host;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a library internal merged into the app's glue (app/dispatch/DispatchRunnable.kt
// tag 8): a host controller whose dispatchPending runs the actions queued on it, in order, and
// clears them.
public final class HostController {
    public final List<Runnable> pending = new ArrayList<>();

    public static void dispatchPending(HostController controller) {
        List<Runnable> actions;
        synchronized (controller.pending) {
            actions = new ArrayList<>(controller.pending);
            controller.pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
