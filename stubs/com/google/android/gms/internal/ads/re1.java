package com.google.android.gms.internal.ads;

import android.adservices.topics.GetTopicsRequest;

// Stand-in for the ads SDK's Topics API request helpers: f() starts a platform request builder,
// g(builder) applies the default settings (the call records the observation).
public final class re1 {
    private re1() {
    }

    public static GetTopicsRequest.Builder f() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder g(GetTopicsRequest.Builder builder) {
        return builder.setShouldRecordObservation(true);
    }
}
