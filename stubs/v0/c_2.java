package v0;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 9): a result holder whose b is its value.
public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
