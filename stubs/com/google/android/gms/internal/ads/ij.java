package com.google.android.gms.internal.ads;

import adclient.VideoParcel;

// Stand-in for the Google Mobile Ads SDK's native ad options parcel (built with the 11 values the
// SDK takes; the stand-in loader reads none of them).
public final class ij {
    public ij(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoParcel videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int reserved) {
    }
}
