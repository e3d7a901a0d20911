package com.google.android.gms.internal.ads;

import android.adservices.topics.GetTopicsRequest;

// Stand-in for the ads SDK's Topics API request helper: f() starts a platform request builder.
public final class re1 {
    private re1() {
    }

    public static GetTopicsRequest.Builder f() {
        return new GetTopicsRequest.Builder();
    }
}
