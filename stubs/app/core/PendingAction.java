package app.core;

// Stand-in for a library-internal deferred action run by a coroutine.
public interface PendingAction {
    void execute();
}
