package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's internal key-derivation output (named by l11 only).
public class zx0 {
}
