package adsdk;

// Stand-in for the Google Mobile Ads SDK's ad error (AdError/LoadAdError): code, message, domain.
public class AdLoadError {
    public final int code;
    public final Object message;
    public final Object domain;

    public AdLoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
