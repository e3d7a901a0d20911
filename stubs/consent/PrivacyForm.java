package consent;

import android.app.Activity;
import android.util.Log;

import forms.ConsentError;

// Stand-in for the User Messaging Platform's consent form: shown at most once, it has no UI here,
// so showing it logs and reports it dismissed on the main thread.
public final class PrivacyForm {
    public final PrivacyFormLoader loader;
    public boolean shown;

    public PrivacyForm(PrivacyFormLoader loader) {
        this.loader = loader;
    }

    // UserMessagingPlatform.loadAndShowConsentFormIfRequired: the form shows only while consent is
    // required; otherwise the listener hears null at once.
    public static void loadAndShowIfRequired(Activity activity, FormDismissListener listener) {
        ConsentComponent component = ConsentComponent.get(activity);
        ConsentInfo information = (ConsentInfo) component.scope.get();
        if (information.getConsentStatus() != ConsentInfo.CONSENT_REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        // The form is built at once here, unlike the User Messaging Platform, which loads it over
        // the network asynchronously and can report a load failure.
        component.formLoader.load();
        ((PrivacyForm) component.formLoader.loadedForm.get()).show(activity, listener);
    }

    public void show(Activity activity, FormDismissListener listener) {
        if (shown) {
            MainThreadUtil.handler.post(() -> listener.onConsentFormDismissed(
                    new ConsentError(ConsentError.INVALID_OPERATION, "ConsentForm#show can only be invoked once.")));
            return;
        }
        shown = true;
        loader.loadedForm.compareAndSet(this, null);
        Log.i("UserMessagingPlatform", "Privacy options form shown over " + activity.getClass().getSimpleName());
        MainThreadUtil.handler.post(() -> listener.onConsentFormDismissed(null));
    }
}
