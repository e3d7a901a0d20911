package y3;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (the test device ids).
public final class p_2 {
    public final List<String> testDeviceIds;

    public p_2(List testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
