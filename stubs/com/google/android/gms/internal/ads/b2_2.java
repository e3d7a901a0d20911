package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for the User Messaging Platform's ConsentDebugSettings: the debug geography and the
// hashed ids of test devices.
public final class b2_2 {
    public final int debugGeography;
    public final List<String> testDeviceIds;

    public b2_2(int debugGeography, List<String> testDeviceIds) {
        this.debugGeography = debugGeography;
        this.testDeviceIds = testDeviceIds;
    }
}
