package errors;

// Stand-in for the Google Mobile Ads SDK's AdError given when a full-screen ad fails to show.
public final class AdShowError {
    public final int code;
    public final String message;
    public final String domain;

    public AdShowError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
