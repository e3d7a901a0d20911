package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/CoroutineTask.kt case 0):
// a deferred action run by a coroutine.
public interface PendingAction {
    void execute();
}
