package adsdk;

// Stand-in for the Google Mobile Ads SDK's AdSize: a width and height in dp.
public class BannerSize {
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
