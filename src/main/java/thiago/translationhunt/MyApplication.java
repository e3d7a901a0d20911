/*
 * Sets up process-wide hooks for the app. It runs a multidex install step against the APK's source
 * and data directories before onCreate. onCreate then registers this object for per-activity
 * lifecycle events and for whole-process foreground events, and builds the app-open ad manager
 * around the shared consent manager. onActivityStarted records the latest started activity, and
 * onStart hands it to the manager when the app returns to the foreground. The two fields are the
 * only state the callbacks share, and they rely on onCreate having assigned appOpenAdManager
 * first.
 */
package thiago.translationhunt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.coins.GoogleMobileAdsConsentManager;

import callback.OnShowCallback;

import java.io.File;

import multidex.MultiDex;

import openad.AppOpenAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void attachBaseContext(Context base) {
        // The superclass call must come first, because getApplicationInfo below reads from the
        // base context it attaches.
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When MultiDex.b is true, the method returns early, so no directories are passed on and
        // "install done" is never logged.
        if (MultiDex.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Passes the installed APK path (sourceDir) and the app's private data directory
            // (dataDir).
            MultiDex.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any other failure stops the app from starting. Only the message is carried into the
            // new exception, so the full stack trace appears only in the log line above.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Activity callbacks drive onActivityStarted, and the ProcessLifecycleOwner observer
        // drives onStart, which fires once when the whole app moves to the foreground, not for
        // each activity.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        appOpenAdManager.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(applicationContext);
        // The field is assigned only after the consent manager is attached, so the callbacks never
        // see a manager without one.
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        // Mirrors a Kotlin lateinit check: reaching this before onCreate throws
        // UninitializedPropertyAccessException.
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // While isShowingAd is true, newly started activities are not recorded, so currentActivity
        // keeps the activity that was current before the ad.
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Activity activity = this.currentActivity;
        // Null until some activity has started, so a foreground event before that shows nothing.
        if (activity != null) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                // Each foreground entry passes a new OnShowCallback along with the last recorded
                // activity.
                appOpenAdManager.showAdIfAvailable(activity, new OnShowCallback());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // These activity callbacks only enforce Kotlin's non-null parameter checks and throw if
        // given null.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Of the process-lifecycle hooks, only onStart acts; the others do nothing.
     */
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }
}
