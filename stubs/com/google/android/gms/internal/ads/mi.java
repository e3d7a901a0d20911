package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's client-side flag group: c gates background loading.
public final class mi {
    public static final gh c = new gh("gads:client_background_load", Boolean.FALSE);

    private mi() {
    }
}
