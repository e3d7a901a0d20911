package errors;

import adsdk.AdLoadError;

// Stand-in for the Google Mobile Ads SDK's AdError given when a full-screen ad fails to show: the
// same code, message and domain as adsdk.AdLoadError.
public final class AdShowError extends AdLoadError {
    public AdShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
