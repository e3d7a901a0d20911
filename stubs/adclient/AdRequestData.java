package adclient;

import java.util.HashSet;
import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's built AdRequest of the native loader.
public final class AdRequestData {
    public final Set<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }
}
