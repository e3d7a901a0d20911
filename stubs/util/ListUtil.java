package util;

import adsdk.BannerView;

// Stand-in for two merged library internals: Material's corner treatment base class (RoundCorner,
// CutCorner) and the Google Mobile Ads SDK's static slot for the current banner view (adView).
public class ListUtil {
    public static BannerView adView;
}
