package v0;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 10): a receiver that b(receiver, value) delivers a value to (nothing here reads it).
public final class a0_2 {
    public static void b(a0_2 receiver, c0_2 value) {
    }
}
