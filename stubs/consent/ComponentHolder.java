package consent;

import android.content.Context;

// Stand-in for the User Messaging Platform's component holder, a nine-slot holder that also serves
// as HomeFragment's view binding (root, ad_view_container, bt_coins, bt_review, bt_start, ivAd,
// sp_assunto, sp_idioma, view). The consent component's holder (fromContext) keeps the privacy
// form loader provider in ivAd, the consent information provider in spIdioma and the request
// executor in btReview.
public final class ComponentHolder {
    public final Object root;
    public final Object adViewContainer;
    public final Object btCoins;
    public final Object btReview;
    public final Object btStart;
    public final Object ivAd;
    public final Object spAssunto;
    public final Object spIdioma;
    public final Object view;

    public ComponentHolder(Object root, Object adViewContainer, Object btCoins, Object btReview, Object btStart,
            Object ivAd, Object spAssunto, Object spIdioma, Object view) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.btCoins = btCoins;
        this.btReview = btReview;
        this.btStart = btStart;
        this.ivAd = ivAd;
        this.spAssunto = spAssunto;
        this.spIdioma = spIdioma;
        this.view = view;
    }

    public static ComponentHolder fromContext(Context context) {
        return ConsentComponent.get(context).holder;
    }
}
