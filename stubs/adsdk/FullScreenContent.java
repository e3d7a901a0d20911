package adsdk;

// Stand-in for the Google Mobile Ads SDK's holder of a full-screen ad's content callback (field p).
public final class FullScreenContent {
    public FullScreenCallback p;
}
