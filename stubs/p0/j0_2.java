package p0;

import java.util.WeakHashMap;

// Stand-in for AndroidX core's internal ViewCompat map of views (a is read, never needed here).
public final class j0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private j0_2() {
    }
}
