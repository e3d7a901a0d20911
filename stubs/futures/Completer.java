package futures;

// Stand-in for the future completer a Firebase internal completes (app/core/TaskRunnable.java
// kind 10): set completes with a value, setException with a failure.
public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
