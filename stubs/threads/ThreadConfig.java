package threads;

import android.os.StrictMode;

// Stand-in for a Firebase internal: the thread setup of its background executors, the priority
// and StrictMode policy applied to the thread before its task runs (a null policy keeps the
// current one; app/core/TaskRunnable.java kind 9).
public final class ThreadConfig {
    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
