package dispatch;

import java.util.concurrent.ExecutorService;

// Stand-in for a library internal merged into the app's glue (app/core/TaskRunnable.java kind 3):
// a result dispatcher whose runner runs the DispatchTasks that deliver results to deliver().
public abstract class Dispatcher {
    public final ExecutorService runner;

    protected Dispatcher(ExecutorService runner) {
        this.runner = runner;
    }

    public abstract void deliver(Result result);
}
