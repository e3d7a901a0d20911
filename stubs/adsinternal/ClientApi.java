package adsinternal;

// Stand-in for the Google Mobile Ads SDK's client API singleton and its client factory.
public final class ClientApi {
    public static final ClientApi INSTANCE = new ClientApi();

    public final Object clientFactory = new Object();

    private ClientApi() {
    }
}
