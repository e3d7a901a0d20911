/*
 * Shows the launch screen and starts the Mobile Ads SDK. onCreate sets up edge-to-edge layout, a
 * typing animation on the title, a slide-up animation on the image and an OpenAppTimer. It then
 * fetches the shared consent manager and starts a consent request with an OpenAppListener
 * callback. If ads can already be requested, it calls initializeMobileAds at once. That method
 * sets test device IDs and launches ad loading, guarded by adsInitialized so only the first call
 * per activity instance does any work.
 */
package thiago.translationhunt.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.coins.GoogleMobileAdsConsentManager;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lambda.OpenAppListener;
import app.dispatch.ProviderDelegate;

import thiago.translationhunt.R;

import app.congrats.AdLoaderContinuation;
import app.congrats.OpenAppTimer;
import app.congrats.TypingAnimation;

import y3.p_2;

public final class OpenAppActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    public GoogleMobileAdsConsentManager consentManager;
    public long remainingSeconds;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean adLoadRequested = new AtomicBoolean(false);

    public final void initializeMobileAds() {
        // getAndSet reads the old value and sets true in one atomic step, so only the first caller
        // proceeds even if two threads race; every later call returns at once.
        if (this.adsInitialized.getAndSet(true)) {
            return;
        }
        ArrayList testDeviceIds = new ArrayList<>();
        List deviceIds = CollectionsKt.listOf("ABCDEF012345");
        testDeviceIds.clear();
        // The list is cleared and refilled from a one-element list, so it holds exactly that
        // single ID.
        testDeviceIds.addAll(deviceIds);
        MobileAds.c(new p_2(testDeviceIds));
        // This launch uses a new scope on the IO dispatcher rather than the lifecycle scope, so
        // destroying the activity does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoaderContinuation(this, null, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_open_app);
        View mainView = findViewById(R.id.main);
        ProviderDelegate insetsListener = new ProviderDelegate(28);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        View splashTitleView = findViewById(R.id.splash_title);
        Intrinsics.checkNotNullExpressionValue(splashTitleView, "findViewById(...)");
        // The typing animation runs in the lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TypingAnimation((TextView) splashTitleView, null));
        View splashImageView = findViewById(R.id.splash_image);
        Intrinsics.checkNotNullExpressionValue(splashImageView, "findViewById(...)");
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        ((ImageView) splashImageView).startAnimation(animationLoadAnimation);
        Log.d("SplashActivity", "Google Mobile Ads SDK Version: " + MobileAds.a());
        // The timer starts before the consent request, so it runs whatever that request's outcome.
        new OpenAppTimer(this).start();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(applicationContext);
        // The consent result arrives later through the OpenAppListener, built with code 9 and this
        // activity.
        this.consentManager.requestConsent(this, new OpenAppListener(9, this));
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager2 = this.consentManager;
        if (googleMobileAdsConsentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // canRequestAds can already be true from an earlier consent, so initialization need not
        // wait for the callback. If another path also calls initializeMobileAds, the
        // adsInitialized guard makes that second call return at once.
        if (googleMobileAdsConsentManager2.consentInformation.canRequestAds()) {
            initializeMobileAds();
        }
    }
}
