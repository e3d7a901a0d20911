/*
 * Moves from the splash to MainActivity once the app-open ad has finished showing. Finishing after
 * startActivity takes the splash off the back stack, so Back from the home screen does not return
 * to it.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import openad.AppOpenAdManager;

import thiago.translationhunt.activity.main.MainActivity;

/**
 * Completion of the splash's app-open ad: opens the home screen and finishes the splash.
 */
public final class OpenAdCallback implements AppOpenAdManager.OnShowAdCompleteListener {
    public final Activity activity;

    public OpenAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAdComplete() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
