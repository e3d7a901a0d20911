/*
 * Holds the current native ad and two helpers. One resets the native ad widgets registered in
 * AdViewRegistry and starts a background reload. The other plays a list of animators together,
 * with a spacer that fixes the set's duration.
 */
package ads.coins;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.internal.ads.op;

import app.congrats.AdLoaderContinuation;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import registry.AdViewRegistry;

public abstract class NativeAdUtil {
    public static op nativeAd;

    public static final void clearAdViews(Activity activity) {
        Button button;
        TextView textView;
        Reference reference = AdViewRegistry.refreshButton;
        if (reference != null) {
            button = (Button) reference.get();
        } else {
            button = null;
        }
        if (button != null) {
            // The button stays disabled until a load finishes or fails, and NativeAdLoadListener
            // re-enables it in both cases.
            button.setEnabled(false);
        }
        Reference reference2 = AdViewRegistry.videoStatusText;
        if (reference2 != null) {
            textView = (TextView) reference2.get();
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText("");
        }
        // The loader runs on the IO dispatcher in a fresh scope that is not tied to the activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoaderContinuation(activity, null, 4));
    }

    // An empty animator as long as the longest child keeps the set's total duration.
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // Example: one animator with delay 100 and duration 300 and another with delay 0 and
            // duration 500 give 500.
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(j);
        // The spacer is inserted at the front of the caller's own list, so that list is changed.
        arrayList.add(0, spacer);
        animatorSet.playTogether(arrayList);
    }
}
