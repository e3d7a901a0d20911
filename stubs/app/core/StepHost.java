package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/SequentialStepMachine.kt,
// app/core/SuspendStateMachine.kt branch 0): a step host that begins and ends numbered steps for a
// listener, and collects pending changes.
public interface StepHost {
    void beginStep(StepListener listener, int index);

    void endStep(StepListener listener, int index);

    void collectChanges();
}
