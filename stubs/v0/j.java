package v0;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a library-internal collector: items are the values handed to it.
public final class j {
    public final List<Object> items = new ArrayList<>();
}
