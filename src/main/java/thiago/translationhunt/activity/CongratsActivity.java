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
import kotlinx.coroutines.CoroutineDispatcher;

import registry.AdViewRegistry;

import repository.WalletRepository;

import kotlin.jvm.internal.Intrinsics;

import thiago.translationhunt.R;
import thiago.translationhunt.data.local.db.AppDatabase;

import app.congrats.CongratsButtonListener;
import app.congrats.CongratsDataLoader;

import androidx.viewbinding.ViewBindings;

/**
 * End screen. It binds the layout, sets a background, wires three buttons, exposes the ad views to
 * AdViewRegistry, and starts loading the result data.
 */
public final class CongratsActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    public ActivityCongratsBinding binding;
    public GoogleMobileAdsConsentManager consentManager;
    public CoinsHost adPresenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then set as the content view once every required view has
        // been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_congrats, null, false);
        // Tracks which required view is being looked up, for the error message below
        int missingId = R.id.app_bar;
        // Required views are checked in a fixed order. missingId is moved forward before each
        // lookup, so the exception at the end names the first one not found. toolbar_layout is the
        // exception: its id is set only after its lookup fails.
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
                            if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
                                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.toolbar_layout);
                                if (toolbarLayout != null) {
                                    // The layout root must be a CoordinatorLayout. Any other root
                                    // type throws ClassCastException rather than the missing-view
                                    // error.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                    this.binding = new ActivityCongratsBinding(coordinatorLayout, backgroundImage, fabHome,
                                            fabRestart, fabRewarded, toolbarLayout);
                                    setContentView(coordinatorLayout);
                                    ActivityCongratsBinding activityCongratsBinding = this.binding;
                                    if (activityCongratsBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View backgroundView = (ImageView) activityCongratsBinding.background_image;
                                    // Falls back to the launcher icon when pickOrNull returns
                                    // null.
                                    Integer drawableId = (Integer) ArraysKt.randomOrNull(IconCatalog.drawableIds, Random.Default);
                                    backgroundView.setBackgroundResource(drawableId != null ? drawableId.intValue()
                                            : R.mipmap.ic_launcher);
                                    // The toolbar is fetched by id because the binding keeps no
                                    // toolbar field. Its presence was already checked above.
                                    Toolbar toolbarCongrats = (Toolbar) findViewById(R.id.toolbar);
                                    setSupportActionBar(toolbarCongrats);
                                    ActivityCongratsBinding activityCongratsBinding2 = this.binding;
                                    if (activityCongratsBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) activityCongratsBinding2.toolbar_layout;
                                    String string = getString(R.string.title_activity_congrats);
                                    collapsingToolbarLayout.setTitle(string);
                                    Context applicationContext = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                    // Obtained from the application context, so the instance does
                                    // not hold this activity.
                                    this.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(applicationContext);
                                    LocalDataSource coinsSource = AppDatabase.Companion.getInstance(this).coinsSource();
                                    WalletRepository congratsDataCallback = new WalletRepository(coinsSource);
                                    GoogleMobileAdsConsentManager googleMobileAdsConsentManager = this.consentManager;
                                    if (googleMobileAdsConsentManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                                        throw null;
                                    }
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                    this.adPresenter = new CoinsHost(googleMobileAdsConsentManager, congratsDataCallback, this,
                                            lifecycleScope, null);
                                    ActivityCongratsBinding activityCongratsBinding3 = this.binding;
                                    if (activityCongratsBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((FloatingActionButton) activityCongratsBinding3.fab_home).setOnClickListener(new CongratsButtonListener(this, 0));
                                    ActivityCongratsBinding activityCongratsBinding4 = this.binding;
                                    if (activityCongratsBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((FloatingActionButton) activityCongratsBinding4.fab_rewarded).setOnClickListener(new CongratsButtonListener(this, 1));
                                    ActivityCongratsBinding activityCongratsBinding5 = this.binding;
                                    if (activityCongratsBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((FloatingActionButton) activityCongratsBinding5.fab_restart).setOnClickListener(new CongratsButtonListener(this, 2));
                                    // These four views may be absent from the layout. Each is
                                    // stored in the static AdViewRegistry as a WeakReference, or
                                    // as null when absent. This keeps the registry from holding
                                    // this activity's views strongly.
                                    FrameLayout adFrame = (FrameLayout) findViewById(R.id.ad_frame);
                                    AdViewRegistry.adFrame = adFrame != null ? new WeakReference<>(adFrame) : null;
                                    CheckBox startMutedCheckbox = (CheckBox) findViewById(R.id.start_muted_checkbox);
                                    AdViewRegistry.startMutedCheckbox = startMutedCheckbox != null ? new WeakReference<>(startMutedCheckbox) : null;
                                    Button refreshButton = (Button) findViewById(R.id.refresh_button);
                                    AdViewRegistry.refreshButton = refreshButton != null ? new WeakReference<>(refreshButton) : null;
                                    TextView videoStatusText = (TextView) findViewById(R.id.video_status_text);
                                    AdViewRegistry.videoStatusText = videoStatusText != null ? new WeakReference<>(videoStatusText) : null;
                                    // Runs only after all four registry fields are set for this
                                    // activity.
                                    NativeAdUtil.clearAdViews(this);
                                    // The app's one database, the same handle as coinsSource's
                                    // above.
                                    AppDatabase appDatabase = AppDatabase.Companion.getInstance(this);
                                    CongratsSource congratsSource = appDatabase.congratsSource();
                                    View viewFindViewById2 = findViewById(R.id.tv_subject);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                                    TextView textViewFindViewById = (TextView) viewFindViewById2;
                                    View viewFindViewById3 = findViewById(R.id.tv_idiom);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                                    TextView textViewFindViewById4 = (TextView) viewFindViewById3;
                                    View viewFindViewById4 = findViewById(R.id.tv_wrong);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                                    TextView textViewFindViewById5 = (TextView) viewFindViewById4;
                                    View viewFindViewById5 = findViewById(R.id.tv_stopwatch);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
                                    TextView textViewFindViewById6 = (TextView) viewFindViewById5;
                                    View viewFindViewById6 = findViewById(R.id.tv_date);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
                                    TextView textViewFindViewById7 = (TextView) viewFindViewById6;
                                    View viewFindViewById7 = findViewById(R.id.iv_0);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
                                    ImageView imageViewFindViewById = (ImageView) viewFindViewById7;
                                    View viewFindViewById8 = findViewById(R.id.iv_1);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
                                    ImageView imageViewFindViewById2 = (ImageView) viewFindViewById8;
                                    View viewFindViewById9 = findViewById(R.id.iv_2);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
                                    ImageView imageViewFindViewById3 = (ImageView) viewFindViewById9;
                                    View viewFindViewById10 = findViewById(R.id.iv_3);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
                                    ImageView imageViewFindViewById4 = (ImageView) viewFindViewById10;
                                    View viewFindViewById11 = findViewById(R.id.ll_words);
                                    Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
                                    LinearLayout wordsLayout = (LinearLayout) viewFindViewById11;
                                    CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                                    // The loader gets every view it fills. It runs on the IO
                                    // dispatcher in the lifecycle scope given to adPresenter, so
                                    // it is cancelled when the activity is destroyed.
                                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CongratsDataLoader(congratsSource, textViewFindViewById,
                                            textViewFindViewById4, this, textViewFindViewById5, imageViewFindViewById,
                                            imageViewFindViewById2, imageViewFindViewById3, imageViewFindViewById4,
                                            textViewFindViewById6, textViewFindViewById7, wordsLayout, null));
                                    return;
                                }
                                missingId = R.id.toolbar_layout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The resource name of missingId is
        // reported, not the raw number.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The registry fields are cleared before super.onDestroy, so anything reading them
        // afterwards gets null instead of this activity's views.
        AdViewRegistry.adFrame = null;
        AdViewRegistry.startMutedCheckbox = null;
        AdViewRegistry.refreshButton = null;
        AdViewRegistry.videoStatusText = null;
        // nativeAd.a() is called only when NativeAdUtil holds an ad. The field itself is left set.
        op nativeAd = NativeAdUtil.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
