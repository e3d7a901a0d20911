package threads;

import java.util.concurrent.CompletableFuture;

import futures.Completer;

// Stand-in for a Firebase internal: the future of its scheduled executor that a Callable's outcome
// completes (app/core/TaskRunnable.java kind 10).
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
