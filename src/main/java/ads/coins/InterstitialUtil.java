/*
 * Static helpers for the stored interstitial ad and for drawing. They load an interstitial only
 * when none is held, pick a corner shape by kind, and feed the summed elevation of a view's
 * ancestors into an elevated drawable.
 */
package ads.coins;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import adsdk.AdRequestBuilder;
import adsdk.LoadRequest;

import com.google.android.gms.internal.ads.km;

import elevation.ElevationOverlay;

import interstitial.Interstitial;

import shape.CutCorner;
import shape.DrawableState;
import shape.ElevatedDrawable;
import shape.RoundCorner;

import thiago.translationhunt.R;

import util.ListUtil;

public abstract class InterstitialUtil {
    /**
     * Set by InterstitialLoadCallback on a successful load and cleared on failure; while it is
     * non-null, no new request is made.
     */
    public static km interstitialAd;

    // Kind 1 gets the cut variant, every other kind the round one.
    public static final ListUtil createPresenter(int i) {
        if (i == 0) {
            return new RoundCorner();
        }
        if (i == 1) {
            return new CutCorner();
        }
        return new RoundCorner();
    }

    public static final void loadInterstitial(Activity activity) {
        if (interstitialAd != null) {
            return;
        }
        String string = activity.getString(R.string.interstitial);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(2);
        Interstitial.load(activity, string, new LoadRequest(adRequestBuilder), new InterstitialLoadCallback());
    }

    // Sums the elevation of all parent views and hands it to the drawable when it changed.
    public static void updateOffset(View view, ElevatedDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        // Only drawables with an enabled elevation overlay need the parent sum; others are left
        // untouched.
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float f1 = 0.0f;
            // Example: parents at elevations 2, 4 and 0 give 6, and the walk stops at the first
            // parent that is not a View.
            while (parent instanceof View) {
                View view2 = (View) parent;
                f1 += ViewCompat.getElevation(view2);
                parent = parent.getParent();
            }
            DrawableState state = drawable.state;
            // Comparing first means updateZ runs only when the sum changed.
            if (state.parentElevation != f1) {
                state.parentElevation = f1;
                drawable.updateZ();
            }
        }
    }
}
