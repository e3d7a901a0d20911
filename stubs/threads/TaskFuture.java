package threads;

import java.util.concurrent.CompletableFuture;

import futures.Completer;

// Stand-in for a library-internal future that a Callable's outcome completes.
public final class TaskFuture extends CompletableFuture<Object> implements Completer {
    @Override
    public boolean set(Object value) {
        return complete(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
