package ads.coins;

import android.content.Context;

import adsdk.AdRequestBuilder;
import adsdk.LoadRequest;

import com.google.android.gms.internal.ads.cs;

import kotlin.ranges.IntRange;

import thiago.translationhunt.R;

public abstract class RewardedInterstitialUtil {
    public static cs rewardedInterstitialAd;

    // Keeps the value within +/-(2^62 - 1).
    public static final long clampLong(long j) {
        // Example: Long.MAX_VALUE becomes 4611686018427387903.
        if (j < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (j > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return j;
    }

    public static final void loadRewardedInterstitial(Context context) {
        // At most one request at a time while nothing is stored. Callbacks fill or clear the
        // field.
        if (rewardedInterstitialAd == null) {
            String string = context.getString(R.string.rewarded_interstitial);
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(2);
            cs.a(context, string, new LoadRequest(adRequestBuilder), new RewardedInterstitialLoadCallback());
        }
    }

    // Range from start up to, but not including, end.
    public static final IntRange createExclusiveRange(int i, int end) {
        // end - 1 would overflow at Integer.MIN_VALUE, so the shared empty range is returned.
        // Example: (2, 5) gives 2..4.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, end - 1);
    }
}
