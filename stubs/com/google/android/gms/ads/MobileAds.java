package com.google.android.gms.ads;

import android.content.Context;

import adsdk.InitializationListener;

import adutil.ClientExecutors;

import y3.p_2;

// Stand-in for the Google Mobile Ads SDK's MobileAds: a() the SDK version, b(...) initializes
// (no network; the listener hears completion at once), c(...) sets the request configuration.
public final class MobileAds {
    public static final String VERSION = "0.0.0-stand-in";
    public static volatile int initializations;
    public static volatile p_2 requestConfiguration = new p_2(java.util.Collections.emptyList());

    private MobileAds() {
    }

    public static String a() {
        return VERSION;
    }

    public static void b(Context context, InitializationListener listener) {
        initializations++;
        if (listener != null) {
            ClientExecutors.onMain(listener::onInitializationComplete);
        }
    }

    public static void c(p_2 configuration) {
        requestConfiguration = configuration;
    }
}
