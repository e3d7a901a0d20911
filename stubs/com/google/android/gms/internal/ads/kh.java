package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's flag set: a(context) loads it (nothing to fetch, so it
// does nothing), sb is the "load on the background executor" flag.
public final class kh {
    public static final gh sb = new gh("gads:native_load_background", Boolean.FALSE);

    private kh() {
    }

    public static void a(Context context) {
    }
}
