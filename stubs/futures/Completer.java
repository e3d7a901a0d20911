package futures;

// Stand-in for a future completer: set completes with a value, setException with a failure.
public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
