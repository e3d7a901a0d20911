package compat;

import java.util.WeakHashMap;

// Stand-in for AndroidX core's internal ViewCompat map of views (read, never needed here).
public final class ViewHelper {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewHelper() {
    }
}
