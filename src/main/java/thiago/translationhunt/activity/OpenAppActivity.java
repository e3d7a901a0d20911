package thiago.translationhunt.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.r0_2;

import ads.coins.GoogleMobileAdsConsentManager;

import appcompat.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import e9.f0_2;
import e9.x_2;

import edgetoedge.EdgeToEdge;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import l9.d_2;
import l9.e_2;

import lambda.OpenAppListener;
import app.dispatch.ProviderDelegate;

import p0.b0_2;
import p0.j0_2;

import runtime.Intrinsics;

import thiago.translationhunt.R;

import app.congrats.AdLoaderContinuation;
import app.congrats.OpenAppTimer;
import app.congrats.TypingAnimation;

import util.ViewUtils;

import y3.p_2;

/**
 * Splash screen. It plays the intro animations, starts OpenAppTimer, requests ad consent and
 * starts the ads SDK once consent allows it.
 */
public final class OpenAppActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    public GoogleMobileAdsConsentManager consentManager;
    public long elapsedMillis;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean adLoadRequested = new AtomicBoolean(false);

    /**
     * Returns at once on every call after the first. getAndSet lets only one caller, on any
     * thread, get past this check.
     */
    public final void initializeMobileAds() {
        if (this.adsInitialized.getAndSet(true)) {
            return;
        }
        ArrayList testDeviceIds = new ArrayList<>();
        List deviceIds = ViewUtils.listOf("ABCDEF012345");
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIds);
        // The test device list is set before the loader coroutine starts.
        MobileAds.c(new p_2(testDeviceIds));
        e_2 coroutineContext = f0_2.a;
        x_2.m(x_2.b(d_2.r), null, new AdLoaderContinuation(this, null, 0), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.a(this);
        setContentView(R.layout.activity_open_app);
        View mainView = findViewById(R.id.main);
        ProviderDelegate insetsListener = new ProviderDelegate(28);
        WeakHashMap viewMap = j0_2.a;
        b0_2.l(mainView, insetsListener);
        View splashTitleView = findViewById(R.id.splash_title);
        Intrinsics.d(splashTitleView, "findViewById(...)");
        x_2.m(r0_2.e(this), null, new TypingAnimation((TextView) splashTitleView, null), 3);
        View splashImageView = findViewById(R.id.splash_image);
        Intrinsics.d(splashImageView, "findViewById(...)");
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        ((ImageView) splashImageView).startAnimation(animationLoadAnimation);
        Log.d("SplashActivity", "Google Mobile Ads SDK Version: " + MobileAds.a());
        // The timer starts before consent is requested, so it does not wait for the consent
        // result.
        new OpenAppTimer(this).start();
        Context applicationContext = getApplicationContext();
        Intrinsics.d(applicationContext, "getApplicationContext(...)");
        this.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(applicationContext);
        this.consentManager.requestConsent(this, new OpenAppListener(9, this));
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager2 = this.consentManager;
        if (googleMobileAdsConsentManager2 == null) {
            Intrinsics.i("googleMobileAdsConsentManager");
            throw null;
        }
        // When the check already passes here, ads start without waiting for the listener. Any
        // later call to initializeMobileAds returns early.
        if (googleMobileAdsConsentManager2.consentInformation.a()) {
            initializeMobileAds();
        }
    }
}
