package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's ad-inspector listener parcel (kind as passed).
public final class na0 {
    public final int kind;

    public na0(int kind) {
        this.kind = kind;
    }
}
