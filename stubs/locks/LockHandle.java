package locks;

// Stand-in for a library internal merged into the app's glue (app/core/StateMachineB.java): a lock
// owner token kept by StateMachineB.
public final class LockHandle {
}
