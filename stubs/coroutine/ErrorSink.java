package coroutine;

// Stand-in for a library-internal error handler that CollectionRef forwards throwables to.
public interface ErrorSink {
    void handleError(Throwable throwable);
}
