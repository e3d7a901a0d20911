package adsinternal;

// Stand-in for the Google Mobile Ads SDK's shared state: the lock, the ads service and the
// ad-inspector listener.
public final class MobileAdsState {
    private static final MobileAdsState INSTANCE = new MobileAdsState();

    public final Object lock = new Object();
    public AdsService adsService;
    public Object inspectorListener;

    private MobileAdsState() {
    }

    public static MobileAdsState getInstance() {
        return INSTANCE;
    }
}
