/*
 * Builds the end-of-round screen. onCreate inflates the layout and verifies each view the binding
 * needs, naming the first missing one in a NullPointerException. It then picks a random background
 * from IconCatalog, sets the toolbar title, and creates a CoinsHost over the shared consent
 * manager, a wallet repository and the lifecycle scope. It also wires the three floating buttons
 * to CongratsButtonListener and stores optional ad views in AdViewRegistry as weak references.
 * Finally it launches CongratsDataLoader on the IO dispatcher to fill the result views from the
 * database. onDestroy clears the registry fields and releases NativeAdUtil.nativeAd if it is set.
 */
package thiago.translationhunt.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import ads.coins.GoogleMobileAdsConsentManager;
import ads.coins.NativeAdUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.game.IconCatalog;

import coins.CoinsHost;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

import com.google.android.gms.internal.ads.op;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ba.LocalDataSource;
import ba.CongratsSource;

import databinding.ActivityCongratsBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Dispatchers;

import registry.AdViewRegistry;

import repository.WalletRepository;

import kotlin.jvm.internal.Intrinsics;

import thiago.translationhunt.R;
import thiago.translationhunt.data.local.db.AppDatabase;

import app.congrats.CongratsButtonListener;
import app.congrats.CongratsDataLoader;

import androidx.viewbinding.ViewBindings;

/**
 * binding, consentManager and coinsHost are assigned only in onCreate. Each later read of binding
 * repeats a Kotlin lateinit null check, which throws UninitializedPropertyAccessException if the
 * field is still null.
 */
public final class CongratsActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    public ActivityCongratsBinding binding;
    public GoogleMobileAdsConsentManager consentManager;
    public CoinsHost coinsHost;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attachToRoot false; setContentView attaches it
        // further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_congrats, null, false);
        // Tracks which required view is being looked up, for the error message below
        int missingId = R.id.app_bar;
        // Each level sets missingId to the next view's ID before looking that view up. A null at
        // any depth leaves the right ID in missingId and falls through to the throw at the end.
        // Example: if fab_restart is absent, the chain stops at that check with missingId equal to
        // R.id.fab_restart.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar) != null) {
            missingId = R.id.background_image;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background_image);
            if (backgroundImage != null) {
                missingId = R.id.fab_home;
                FloatingActionButton fabHome = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_home);
                if (fabHome != null) {
                    missingId = R.id.fab_restart;
                    FloatingActionButton fabRestart = (FloatingActionButton) ViewBindings.findChildViewById(rootView,
                            R.id.fab_restart);
                    if (fabRestart != null) {
                        missingId = R.id.fab_rewarded;
                        FloatingActionButton fabRewarded = (FloatingActionButton) ViewBindings.findChildViewById(rootView,
                                R.id.fab_rewarded);
                        if (fabRewarded != null) {
                            missingId = R.id.toolbar;
                            // The toolbar is only checked for presence here; it is fetched again
                            // with findViewById for setSupportActionBar.
                            if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
                                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.toolbar_layout);
                                // toolbar_layout is looked up before missingId is updated, so its
                                // failure case sets missingId after the fact, just before the
                                // fall-through.
                                if (toolbarLayout != null) {
                                    // The layout's root must be a CoordinatorLayout, or this cast
                                    // throws ClassCastException.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                    this.binding = new ActivityCongratsBinding(coordinatorLayout, backgroundImage, fabHome,
                                            fabRestart, fabRewarded, toolbarLayout);
                                    setContentView(coordinatorLayout);
                                    ActivityCongratsBinding activityCongratsBinding = this.binding;
                                    // binding was assigned just above, so this check and the
                                    // similar ones below cannot fire at this point in onCreate.
                                    if (activityCongratsBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View backgroundView = activityCongratsBinding.background_image;
                                    // randomOrNull returns null only when drawableIds is empty,
                                    // and then the launcher icon becomes the background.
                                    Integer drawableId = (Integer) ArraysKt.randomOrNull(IconCatalog.drawableIds, Random.Default);
                                    backgroundView.setBackgroundResource(drawableId != null ? drawableId.intValue()
                                            : R.mipmap.ic_launcher);
                                    Toolbar toolbarCongrats = findViewById(R.id.toolbar);
                                    // AppCompat throws IllegalStateException here if the
                                    // activity's theme already supplies an action bar.
                                    setSupportActionBar(toolbarCongrats);
                                    ActivityCongratsBinding activityCongratsBinding2 = this.binding;
                                    if (activityCongratsBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CollapsingToolbarLayout collapsingToolbarLayout = activityCongratsBinding2.toolbar_layout;
                                    String string = getString(R.string.title_activity_congrats);
                                    // The title goes on the CollapsingToolbarLayout, which draws
                                    // it while expanded and collapsed.
                                    collapsingToolbarLayout.setTitle(string);
                                    Context applicationContext = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                    // This is the same application-context instance MyApplication
                                    // attaches to its AppOpenAdManager.
                                    this.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(applicationContext);
                                    LocalDataSource coinsSource = AppDatabase.Companion.getInstance(this).coinsSource();
                                    WalletRepository walletRepository = new WalletRepository(coinsSource);
                                    GoogleMobileAdsConsentManager googleMobileAdsConsentManager = this.consentManager;
                                    if (googleMobileAdsConsentManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                                        throw null;
                                    }
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                    // The lifecycle scope passed here is reused for the data
                                    // loader below, so both are tied to this activity's lifecycle.
                                    this.coinsHost = new CoinsHost(googleMobileAdsConsentManager, walletRepository, this,
                                            lifecycleScope, null);
                                    ActivityCongratsBinding activityCongratsBinding3 = this.binding;
                                    if (activityCongratsBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The same listener class serves all three buttons. The
                                    // integer is the only thing that tells them apart: 0 for
                                    // fab_home, 1 for fab_rewarded, 2 for fab_restart.
                                    activityCongratsBinding3.fab_home.setOnClickListener(new CongratsButtonListener(this, 0));
                                    ActivityCongratsBinding activityCongratsBinding4 = this.binding;
                                    if (activityCongratsBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityCongratsBinding4.fab_rewarded.setOnClickListener(new CongratsButtonListener(this, 1));
                                    ActivityCongratsBinding activityCongratsBinding5 = this.binding;
                                    if (activityCongratsBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityCongratsBinding5.fab_restart.setOnClickListener(new CongratsButtonListener(this, 2));
                                    FrameLayout adFrame = findViewById(R.id.ad_frame);
                                    // These four views are optional in the layout. Each is stored
                                    // as a WeakReference, or null when absent, so the static
                                    // registry does not keep this activity's views reachable on
                                    // its own. onDestroy also clears them.
                                    AdViewRegistry.adFrame = adFrame != null ? new WeakReference<>(adFrame) : null;
                                    CheckBox startMutedCheckbox = findViewById(R.id.start_muted_checkbox);
                                    AdViewRegistry.startMutedCheckbox = startMutedCheckbox != null ? new WeakReference<>(startMutedCheckbox) : null;
                                    Button refreshButton = findViewById(R.id.refresh_button);
                                    AdViewRegistry.refreshButton = refreshButton != null ? new WeakReference<>(refreshButton) : null;
                                    TextView videoStatusText = findViewById(R.id.video_status_text);
                                    AdViewRegistry.videoStatusText = videoStatusText != null ? new WeakReference<>(videoStatusText) : null;
                                    // Runs only after all four registry fields have been set for
                                    // this activity.
                                    NativeAdUtil.clearAdViews(this);
                                    // The app's one database, the same handle as coinsSource's
                                    // above.
                                    AppDatabase appDatabase = AppDatabase.Companion.getInstance(this);
                                    CongratsSource congratsSource = appDatabase.congratsSource();
                                    View viewFindViewById2 = findViewById(R.id.tv_subject);
                                    // Unlike the binding chain above, a missing view from here on
                                    // throws through the Kotlin check with only the text
                                    // "findViewById(...)", not the view's ID. It also throws
                                    // before the loader is launched.
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                                    TextView subjectView = (TextView) viewFindViewById2;
                                    View viewFindViewById3 = findViewById(R.id.tv_idiom);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                                    TextView languageView = (TextView) viewFindViewById3;
                                    View viewFindViewById4 = findViewById(R.id.tv_wrong);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                                    TextView errorsView = (TextView) viewFindViewById4;
                                    View viewFindViewById5 = findViewById(R.id.tv_stopwatch);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
                                    TextView timeView = (TextView) viewFindViewById5;
                                    View viewFindViewById6 = findViewById(R.id.tv_date);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
                                    TextView dateView = (TextView) viewFindViewById6;
                                    // iv_0 to iv_3 are four separate ImageViews, all handed to the
                                    // loader in that order.
                                    View viewFindViewById7 = findViewById(R.id.iv_0);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
                                    ImageView helpIcon0View = (ImageView) viewFindViewById7;
                                    View viewFindViewById8 = findViewById(R.id.iv_1);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
                                    ImageView helpIcon1View = (ImageView) viewFindViewById8;
                                    View viewFindViewById9 = findViewById(R.id.iv_2);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
                                    ImageView helpIcon2View = (ImageView) viewFindViewById9;
                                    View viewFindViewById10 = findViewById(R.id.iv_3);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
                                    ImageView helpIcon3View = (ImageView) viewFindViewById10;
                                    View viewFindViewById11 = findViewById(R.id.ll_words);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
                                    LinearLayout wordsLayout = (LinearLayout) viewFindViewById11;
                                    // The loader gets every view it fills. It runs on the IO
                                    // dispatcher in the lifecycle scope given to coinsHost, so
                                    // it is cancelled when the activity is destroyed.
                                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CongratsDataLoader(congratsSource, subjectView,
                                            languageView, this, errorsView, helpIcon0View,
                                            helpIcon1View, helpIcon2View, helpIcon3View,
                                            timeView, dateView, wordsLayout, null));
                                    // Returning here skips the missing-view throw below, which is
                                    // reached only when a required view was null.
                                    return;
                                }
                                missingId = R.id.toolbar_layout;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full resource name, for example
        // "thiago.translationhunt:id/fab_home" when fab_home is the missing view.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The static registry fields are cleared before super.onDestroy, so later readers find
        // null rather than views from a destroyed activity.
        AdViewRegistry.adFrame = null;
        AdViewRegistry.startMutedCheckbox = null;
        AdViewRegistry.refreshButton = null;
        AdViewRegistry.videoStatusText = null;
        op nativeAd = NativeAdUtil.nativeAd;
        // nativeAd is a static field and may be null when no ad was kept; a() is called only when
        // it is set.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
