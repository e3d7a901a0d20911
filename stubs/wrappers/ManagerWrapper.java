package wrappers;

// Stand-in for a library internal merged into the app's glue (app/core/CoroutineTask.kt case 4):
// a wrapper whose manager fetches a value on demand.
public final class ManagerWrapper {
    public final Manager manager;

    public ManagerWrapper(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        Object fetch();
    }
}
