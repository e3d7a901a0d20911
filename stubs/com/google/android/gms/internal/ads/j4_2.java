package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's VideoOptions.Builder: a is "start muted".
public final class j4_2 {
    public boolean a = true;
}
