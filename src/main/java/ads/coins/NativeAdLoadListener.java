package ads.coins;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.HistoryItemList;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.op;

import java.lang.ref.Reference;

import registry.AdViewRegistry;

/**
 * Listens to the congrats screen's native ad: as the ad listener it logs a failed load, and as the
 * loaded-ad listener (built with the activity) it shows the ad in the screen's ad frame.
 */
public final class NativeAdLoadListener extends AdEventListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public NativeAdLoadListener() {
        this(null);
    }

    public NativeAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the new ad in NativeAdUtil (destroying the one it replaces) and puts its view into the
     * registered ad frame. An ad that arrives after the activity is gone is destroyed at once.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        op ad = (op) nativeAd;
        Activity activity = this.activity;
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            ad.a();
            return;
        }
        op previous = NativeAdUtil.nativeAd;
        if (previous != null) {
            previous.a();
        }
        NativeAdUtil.nativeAd = ad;
        Reference frameRef = AdViewRegistry.adFrame;
        FrameLayout frame = frameRef != null ? (FrameLayout) frameRef.get() : null;
        if (frame != null) {
            h00 adViewBinding = h00.a(activity.getLayoutInflater(), frame);
            HistoryItemList.bindNativeAd(new NativeAdViewHolder(adViewBinding), ad);
            frame.removeAllViews();
            frame.addView(adViewBinding.a);
        }
        // The loaded ad carries no video, so the refresh button is usable again at once.
        Reference textRef = AdViewRegistry.videoStatusText;
        TextView videoStatus = textRef != null ? (TextView) textRef.get() : null;
        if (videoStatus != null) {
            videoStatus.setText("Video status: Ad does not contain a video asset.");
        }
        Reference buttonRef = AdViewRegistry.refreshButton;
        Button refresh = buttonRef != null ? (Button) buttonRef.get() : null;
        if (refresh != null) {
            refresh.setEnabled(true);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String domain = (String) error.domain;
        int code = error.code;
        String message = (String) error.message;
        // The message starts with a newline and ends with a quote between newlines.
        StringBuilder sb = new StringBuilder("\n             domain: ");
        sb.append(domain);
        sb.append(", code: ");
        sb.append(code);
        sb.append(", message: ");
        String l = sb + message + "\n            \"";
        // The button is held weakly. If it was never set or has been collected, nothing is
        // re-enabled. Re-enabling undoes clearAdViews so the user can try again.
        Reference reference = AdViewRegistry.refreshButton;
        Button button = reference != null ? (Button) reference.get() : null;
        if (button != null) {
            button.setEnabled(true);
        }
        Log.d("Native", "Failed to load native ad with error " + l);
    }
}
