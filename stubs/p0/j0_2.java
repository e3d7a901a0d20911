package p0;

import java.util.WeakHashMap;

import compat.ViewHelper;

// Stand-in for AndroidX core's internal ViewCompat map of views under a second name: a is the one
// map in compat.ViewHelper (read, never needed here).
public final class j0_2 {
    public static final WeakHashMap a = ViewHelper.views;

    private j0_2() {
    }
}
