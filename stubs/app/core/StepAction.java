package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/SequentialStepMachine.kt):
// a step kind whose ordinal picks what SequentialStepMachine does.
public enum StepAction {
    NONE,
    BEGIN,
    END
}
