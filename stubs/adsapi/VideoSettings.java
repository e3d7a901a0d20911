package adsapi;

import com.google.android.gms.internal.ads.j4_2;

// Stand-in for the Google Mobile Ads SDK's VideoOptions.
public final class VideoSettings {
    public final boolean startMuted;

    public VideoSettings(j4_2 builder) {
        this.startMuted = builder.a;
    }
}
