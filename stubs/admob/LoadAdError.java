package admob;

import adsdk.AdLoadError;

// Stand-in for the Google Mobile Ads SDK's LoadAdError under its obfuscated shape: c is the message.
public final class LoadAdError extends AdLoadError {
    public final Object c;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
        this.c = message;
    }
}
