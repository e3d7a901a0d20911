package androidx.lifecycle;

// Stand-in for lifecycle-process's process lifecycle owner: p counts started and q resumed
// activities, r and s tell whether pause and stop were sent, u is its lifecycle registry.
public final class k0 implements LifecycleOwner {
    public int p;

    public int q;

    public boolean r = true;

    public boolean s = true;

    public final LifecycleRegistry u = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return u;
    }
}
