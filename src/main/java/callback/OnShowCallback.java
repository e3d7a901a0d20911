/*
 * Empty completion listener for app-open ads whose end needs no screen change, unlike the splash's
 * OpenAdCallback.
 */
package callback;

import openad.AppOpenAdManager;

/**
 * Completion of an app-open ad shown when the app comes to the foreground: nothing follows it.
 */
public final class OnShowCallback implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {
    }
}
