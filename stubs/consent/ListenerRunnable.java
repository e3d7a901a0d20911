package consent;

import forms.ConsentError;

// Stand-in for the User Messaging Platform's posted privacy-options-form failures: kind picks the
// error handed to the dismiss listener.
public final class ListenerRunnable implements Runnable {
    public final FormDismissListener listener;
    public final int kind;

    public ListenerRunnable(FormDismissListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onConsentFormDismissed(new ConsentError(ConsentError.INTERNAL_ERROR, "No consentInformation."));
                return;
            case 1:
                listener.onConsentFormDismissed(new ConsentError(ConsentError.INVALID_OPERATION, "No available form can be built."));
                return;
            case 2:
                listener.onConsentFormDismissed(new ConsentError(ConsentError.INVALID_OPERATION, "Privacy options form is not required."));
                return;
            default:
                listener.onConsentFormDismissed(new ConsentError(ConsentError.INVALID_OPERATION,
                        "Privacy options form is being loading. Please try again later."));
        }
    }
}
