package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's flag: a name and its default value.
public final class gh {
    public final String name;
    public final Object defaultValue;

    public gh(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    // The flag's current value: its default, as no server configuration is ever fetched.
    public Object p() {
        return defaultValue;
    }
}
