package dispatch;

// Stand-in for a library internal merged into the app's glue (app/core/TaskRunnable.java kind 3):
// a task that delivers a Result to its Dispatcher (kind 0).
public final class DispatchTask implements Runnable {
    public final Result result;

    public final Dispatcher dispatcher;

    public DispatchTask(int kind, Result result, Dispatcher dispatcher) {
        this.result = result;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.deliver(result);
    }
}
