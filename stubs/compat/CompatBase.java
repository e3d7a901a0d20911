package compat;

import androidx.core.os.TraceCompat;

// Stand-in for AndroidX core's trace helper: beginSection hands on to TraceCompat.
public final class CompatBase {
    private CompatBase() {
    }

    public static void beginSection(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }
}
