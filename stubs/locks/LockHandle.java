package locks;

// Stand-in for a library-internal lock owner token kept by StateMachineB.
public final class LockHandle {
}
