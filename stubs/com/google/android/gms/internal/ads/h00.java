package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

// Stand-in for the native-ad row binding: a(inflater, parent) builds a NativeAdView (field a) with
// headline, body and call-to-action views.
public final class h00 {
    public final NativeAdView a;
    public final TextView headline;
    public final TextView body;
    public final Button callToAction;

    private h00(NativeAdView root, TextView headline, TextView body, Button callToAction) {
        this.a = root;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public static h00 a(LayoutInflater inflater, ViewGroup parent) {
        NativeAdView root = new NativeAdView(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(inflater.getContext());
        TextView body = new TextView(inflater.getContext());
        Button callToAction = new Button(inflater.getContext());
        column.addView(headline);
        column.addView(body);
        column.addView(callToAction);
        root.addView(column);
        root.setHeadlineView(headline);
        root.setBodyView(body);
        root.setCallToActionView(callToAction);
        return new h00(root, headline, body, callToAction);
    }
}
