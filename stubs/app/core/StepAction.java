package app.core;

// Stand-in for a library-internal step kind: its ordinal picks what SequentialStepMachine does.
public enum StepAction {
    NONE,
    BEGIN,
    END
}
