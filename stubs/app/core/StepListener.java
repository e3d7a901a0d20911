package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/SequentialStepMachine.kt):
// a listener handed to the StepHost with each step.
public interface StepListener {
}
