package consent;

import forms.ConsentError;

// Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener: null when
// the form was shown and dismissed, else the reason it could not be shown.
public interface FormDismissListener {
    void onConsentFormDismissed(ConsentError error);
}
