package com.google.android.gms.internal.ads;

import java.util.Random;

// Stand-in for an ads SDK internal per-thread value holder: kind 10 gives each thread its own
// java.util.Random.
public final class p9_2 extends ThreadLocal<Object> {
    public final int kind;

    public p9_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 10) {
            return new Random();
        }
        return null;
    }
}
