package k5;

import java.util.List;

import v0.j;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 8): b(values, collector) hands every value to the collector.
public final class e_2 {
    private e_2() {
    }

    public static void b(List<?> values, j collector) {
        collector.items.addAll(values);
    }
}
