package s0;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 11): a holder whose p is the object it holds (a pending-message counter).
public final class f_2 {
    public final Object p;

    public f_2(Object p) {
        this.p = p;
    }
}
