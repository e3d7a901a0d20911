package adsdk;

import java.util.HashSet;

// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (the int is an unused marker
// argument the callers pass).
public final class AdRequestBuilder {
    public final HashSet<String> keywords = new HashSet<>();

    public AdRequestBuilder(int marker) {
    }
}
