package ads;

// Stand-in for the Google Mobile Ads SDK's AdSize under a second name: the same sizes as
// adsdk.BannerSize (MEDIUM_RECTANGLE is inherited from it).
public final class BannerSize extends adsdk.BannerSize {
    private BannerSize(int width, int height) {
        super(width, height);
    }
}
