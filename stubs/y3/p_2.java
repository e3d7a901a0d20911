package y3;

import java.util.List;

// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (built from the test device ids).
public final class p_2 {
    /**
     * The list is dropped here, while the SDK's RequestConfiguration keeps it for
     * getTestDeviceIds().
     */
    public p_2(List testDeviceIds) {
    }
}
