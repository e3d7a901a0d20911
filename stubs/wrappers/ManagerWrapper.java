package wrappers;

// Stand-in for a library-internal wrapper whose manager fetches a value on demand.
public final class ManagerWrapper {
    public final Manager manager;

    public ManagerWrapper(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        Object fetch();
    }
}
