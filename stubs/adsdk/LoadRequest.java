package adsdk;

import java.util.HashSet;

// Stand-in for the Google Mobile Ads SDK's AdRequest, built from an AdRequestBuilder.
public final class LoadRequest {
    public final HashSet<String> keywords;

    public LoadRequest(AdRequestBuilder builder) {
        this.keywords = new HashSet<>(builder.keywords);
    }
}
