package dispatch;

// Stand-in for a library-internal task that delivers a Result to its Dispatcher (kind 0).
public final class DispatchTask implements Runnable {
    public final int kind;

    public final Result result;

    public final Dispatcher dispatcher;

    public DispatchTask(int kind, Result result, Dispatcher dispatcher) {
        this.kind = kind;
        this.result = result;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.deliver(result);
    }
}
