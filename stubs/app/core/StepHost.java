package app.core;

// Stand-in for a library-internal step host: begins and ends numbered steps for a listener, and
// collects pending changes.
public interface StepHost {
    void beginStep(StepListener listener, int index);

    void endStep(StepListener listener, int index);

    void collectChanges();
}
