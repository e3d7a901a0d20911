package inject;

// Stand-in for Firebase components' provider: get() gives the provided instance.
public interface Completion {
    Object get();
}
