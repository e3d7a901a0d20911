package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for the User Messaging Platform's ConsentDebugSettings: built from the debug geography
// and the hashed ids of test devices (no consent server reads them here).
public final class b2_2 {
    public b2_2(int debugGeography, List<String> testDeviceIds) {
    }
}
