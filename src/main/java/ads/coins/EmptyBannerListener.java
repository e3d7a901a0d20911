/*
 * Banner ad listener that ignores its event, since onEvent has an empty body.
 */
package ads.coins;

import adsdk.BannerAdListener;

public final class EmptyBannerListener extends BannerAdListener {
    @Override
    public final void onEvent() {
    }
}
