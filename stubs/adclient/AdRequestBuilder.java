package adclient;

import java.util.HashSet;

// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder as the native loader uses it.
public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
