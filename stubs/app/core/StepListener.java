package app.core;

// Stand-in for a library-internal listener handed to the StepHost with each step.
public interface StepListener {
}
