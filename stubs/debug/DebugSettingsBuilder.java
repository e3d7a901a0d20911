package debug;

import android.content.Context;

import com.google.android.gms.internal.ads.b2_2;

import java.util.ArrayList;

// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder: test device ids are
// added to testDeviceIds, build() makes the settings.
public final class DebugSettingsBuilder {
    public final int debugGeography;
    public final ArrayList<String> testDeviceIds = new ArrayList<>();

    public DebugSettingsBuilder(Context context, int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public b2_2 build() {
        return new b2_2(debugGeography, new ArrayList<>(testDeviceIds));
    }
}
