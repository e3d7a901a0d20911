package adclient;

import adsapi.VideoSettings;

// Stand-in for the Google Mobile Ads SDK's video options parcel.
public final class VideoParcel {
    public final boolean startMuted;

    public VideoParcel(VideoSettings settings) {
        this.startMuted = settings.startMuted;
    }
}
