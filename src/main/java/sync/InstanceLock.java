/*
 * Double-checked creation: the first read returns an existing manager without locking, and the
 * second read, under the lock on this object, keeps two threads from both building one. The
 * application context keeps the shared manager from holding an activity.
 */
package sync;

import android.content.Context;

import ads.coins.GoogleMobileAdsConsentManager;

/**
 * Companion of GoogleMobileAdsConsentManager (its lock and Companion fields): hands out the one
 * manager, built from the application context on first use.
 */
public final class InstanceLock {
    public final GoogleMobileAdsConsentManager getInstance(Context context) {
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = GoogleMobileAdsConsentManager.instance;
                if (manager == null) {
                    manager = new GoogleMobileAdsConsentManager(context.getApplicationContext());
                    GoogleMobileAdsConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
