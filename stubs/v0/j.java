package v0;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a library internal merged into the app's glue (app/core/SuspendStateMachine.kt
// branch 8): a collector whose items are the values handed to it.
public final class j {
    public final List<Object> items = new ArrayList<>();
}
