package host;

import java.util.concurrent.ExecutorService;

import dispatch.Dispatcher;

// Stand-in for a library internal merged into the app's glue (app/core/TaskRunnable.java kind 3):
// a Dispatcher owned by its host.
public abstract class HostDispatcher extends Dispatcher {
    protected HostDispatcher(ExecutorService runner) {
        super(runner);
    }
}
