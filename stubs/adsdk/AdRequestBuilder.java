package adsdk;

import java.util.HashSet;

// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (the int is the decompiled builder's
// unused marker argument).
public final class AdRequestBuilder {
    public final HashSet<String> keywords = new HashSet<>();

    public AdRequestBuilder(int marker) {
    }
}
