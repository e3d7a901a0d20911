package coroutine;

// Stand-in for a library internal merged into the app's glue (app/core/CollectionRef.java): an
// error handler that CollectionRef forwards throwables to.
public interface ErrorSink {
    void handleError(Throwable throwable);
}
