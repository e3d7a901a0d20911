package consent;

import requestparams.RequestParameters;

// Stand-in for the User Messaging Platform's ConsentInformation. An update answers at once:
// consent obtained (so ads may be requested) and privacy options required.
public class ConsentInfo {
    public static final int CONSENT_UNKNOWN = 0;
    public static final int CONSENT_REQUIRED = 2;
    public static final int CONSENT_OBTAINED = 3;
    public static final int PRIVACY_OPTIONS_UNKNOWN = 1;
    public static final int PRIVACY_OPTIONS_REQUIRED = 3;

    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean requestPending;
    public RequestParameters requestParameters;
    private int consentStatus = CONSENT_UNKNOWN;
    private int privacyOptionsRequirementStatus = PRIVACY_OPTIONS_UNKNOWN;

    public ConsentInfo(ConsentComponent component) {
        this.component = component;
    }

    // The answer to a consent information request.
    public void update(RequestParameters parameters) {
        synchronized (lock) {
            requestParameters = parameters;
            consentStatus = CONSENT_OBTAINED;
            privacyOptionsRequirementStatus = PRIVACY_OPTIONS_REQUIRED;
        }
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            // Only CONSENT_OBTAINED allows ads here, while the UMP SDK also allows them when
            // consent is not required, a status update never sets.
            return consentStatus == CONSENT_OBTAINED;
        }
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return consentStatus;
        }
    }

    public int getPrivacyOptionsRequirementStatus() {
        synchronized (lock) {
            return privacyOptionsRequirementStatus;
        }
    }

    public boolean isConsentInfoUpdateCalled() {
        synchronized (lock) {
            return requestPending;
        }
    }
}
