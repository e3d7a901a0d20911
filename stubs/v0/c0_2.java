package v0;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 10): a value delivered to an a0_2.
public final class c0_2 {
    public final Object value;

    public c0_2(Object value) {
        this.value = value;
    }
}
