/*
 * Drives the home screen, where the user picks a target language and a subject, and which also
 * holds ad, review, coins and start buttons plus a privacy and ad-inspector context menu.
 * onCreateView binds the views into a ComponentHolder and opens the wallet repository.
 * onViewCreated obtains the HomeViewModel and fills its language and subject lists from string
 * resources, then observes its LiveData. It also wires the spinners and buttons to listeners and
 * starts an AdsManager that shows a banner in the ad container. adsManager is created in
 * onViewCreated and then used by onStart, onStop, onDestroyView and the context menu. Ads are torn
 * down in onStop and reloaded in onStart, while the shared app-open ad controller in AdHolder is
 * paused and resumed with the fragment.
 */
package thiago.translationhunt.activity.main.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.na0;
import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import adsinternal.AdsService;
import adsinternal.ClientApi;
import adsinternal.MobileAdsState;
import adsinternal.ServiceCreationTask;

import adslog.AdsLog;

import android.util.Pair;

import items.LanguageItem;
import items.SubjectItem;

import kotlin.collections.CollectionsKt;

import app.prefs.PreferencesHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import admanagement.AdsManager;

import consent.ComponentHolder;
import consent.ConsentInfo;
import consent.ConsentInformationImpl;
import consent.LazyProvider;
import consent.ListenerRunnable;
import consent.MainThreadUtil;
import consent.PrivacyForm;
import consent.PrivacyFormLoader;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;
import thiago.translationhunt.data.local.db.AppDatabase;

import homeview.AdInspectorListener;
import homeview.HomeClickListener;
import homeview.HomeFragmentCallback;
import homeview.HomeViewModel;
import homeview.PrivacyFormCallback;
import homeview.SpinnerSelectionListener;

import app.history.ui.ObserverFunctionWrapper;

import repository.WalletRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ads.AdController;
import ads.BannerSize;

import adstate.AdHolder;

import androidx.fragment.app.FragmentActivity;

import ads.coins.GoogleMobileAdsConsentManager;

import lambdas.SwitchComparator;
import lambdas.SwitchRunnable;

import requestparams.RequestParameters;

import listeners.ConsentErrorListener;

import adcallbacks.AdCallback;

import app.dispatch.DispatchRunnable;

public final class HomeFragment extends Fragment {

    /**
     * Opens the app_rating preferences file; the field is non-null only from onAttach on.
     */
    public SharedPreferences appRatingPrefs;
    public HomeViewModel homeViewModel;
    /**
     * Holds the views found in onCreateView; it is null after onDestroyView.
     */
    public ComponentHolder binding;
    public Intent subjectIntent;
    public AdsManager adsManager;
    public WalletRepository walletRepository;

    public HomeFragment() {
        final Context context = getContext();
        appRatingPrefs = context != null ? context.getSharedPreferences("app_rating", Context.MODE_PRIVATE) : null;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A fragment has its context only once attached, never while it is constructed.
        appRatingPrefs = context.getSharedPreferences("app_rating", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // As each lookup runs, id is set to that view's ID, so the exception at the end names the
        // first missing view. card_selections, ll_action_buttons and the two labels are checked
        // for existence but not kept.
        int id = R.id.ad_view_container;
        final FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            id = R.id.bt_coins;
            final MaterialButton btCoins = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_coins);
            if (btCoins != null) {
                id = R.id.bt_review;
                final MaterialButton btReview = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_review);
                if (btReview != null) {
                    id = R.id.bt_start;
                    final MaterialButton btStart = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_start);
                    if (btStart != null) {
                        id = R.id.card_selections;
                        if ((CardView) ViewBindings.findChildViewById(view, R.id.card_selections) != null) {
                            id = R.id.ivAd;
                            final ImageView ivAd = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAd);
                            if (ivAd != null) {
                                id = R.id.ll_action_buttons;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_action_buttons) != null) {
                                    id = R.id.sp_assunto;
                                    final Spinner spAssunto = (Spinner) ViewBindings.findChildViewById(view, R.id.sp_assunto);
                                    if (spAssunto != null) {
                                        id = R.id.sp_idioma;
                                        final Spinner spIdioma = (Spinner) ViewBindings.findChildViewById(view,
                                                R.id.sp_idioma);
                                        if (spIdioma != null) {
                                            id = R.id.tv_language_label;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_language_label)
                                                    != null) {
                                                id = R.id.tv_subject_label;
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_subject_label) != null) {
                                                    id = R.id.view;
                                                    final View separator = ViewBindings.findChildViewById(view, R.id.view);
                                                    if (separator != null) {
                                                        final ScrollView root = (ScrollView) view;
                                                        binding = new ComponentHolder(root, adViewContainer, btCoins,
                                                                btReview, btStart, ivAd, spAssunto, spIdioma, separator);
                                                        // Created here so it exists before onViewCreated
                                                        // passes it to AdsManager.
                                                        walletRepository = new WalletRepository(
                                                                AppDatabase.Companion.getInstance(requireActivity()).walletDao());
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike the history screen, this uses the fragment's default factory, so HomeViewModel
        // needs no constructor arguments.
        final ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras());
        final KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        homeViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), HomeViewModel.class);
        ((ImageView) binding.ivAd).setOnCreateContextMenuListener(this);
        // The "start" preferences are published through the static PreferencesHolder.prefs, and
        // radioId is restored from them, falling back to 0 when it was never saved.
        final SharedPreferences prefs = requireActivity()
                .getApplicationContext().getSharedPreferences("start", Context.MODE_PRIVATE);
        PreferencesHolder.prefs = prefs;
        subjectIntent = new Intent(getContext(), SubjectActivity.class);
        homeViewModel.radioId.setValue(prefs.getInt("radioId", 0));

        // The code, such as "en", and the lower-cased display name of the device language are both
        // used below to drop the device's own language from the choices.
        final String languageCode = Locale.getDefault().getLanguage();
        final String languageName = Locale.getDefault().getDisplayLanguage().toLowerCase(Locale.ROOT);
        final String[] codes = requireContext().getResources().getStringArray(R.array.language_codes);
        final String[] languages = requireContext().getResources().getStringArray(R.array.languages);
        // Taking the shorter length keeps both arrays in bounds; with 5 codes and 4 names, only 4
        // pairs are built and the fifth code is ignored.
        final int count = Math.min(codes.length, languages.length);
        final List<Pair> availableLanguages = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            availableLanguages.add(new Pair(codes[index], languages[index]));
        }
        // Drop the device's own language, matched by code or by display name
        final List<Pair> list = new ArrayList<>();
        for (Pair pair : availableLanguages) {
            String locale = (String) pair.first;
            String name = (String) pair.second;
            // Either match is enough to exclude a pair, so a language whose code matches is
            // dropped even if its name is spelled differently.
            if (!Intrinsics.areEqual(locale, languageCode) &&
                    !name.toLowerCase(Locale.ROOT).equals(languageName)) {
                list.add(pair);
            }
        }
        // The comparator sets the order. Codes and names are then split from the same sorted
        // sequence, so index i in each list refers to the same language.
        final Iterable sortedList = CollectionsKt.sortedWith(list, new SwitchComparator(9));
        // collectionSizeOrDefault returns the size of a collection, or 10 otherwise, only as an
        // initial capacity.
        final List<String> codesFinal = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (Pair pair : (Iterable<Pair>) sortedList) {
            String codeFinal = (String) pair.first;
            codesFinal.add(codeFinal);
        }
        final List<String> keysFinal = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (Pair pair : (Iterable<Pair>) sortedList) {
            String key = (String) pair.second;
            keysFinal.add(key);
        }

        final String[] subjects = requireContext().getResources().getStringArray(R.array.subjects);

        // Debug output of the device language and the final list of names.
        Log.d("idioma", languageCode);
        Log.d("idioma", languageName);
        Log.d("idioma", keysFinal.toString());

        // languageCodes and languages are set in the same order, so position i in the language
        // list matches code i.
        homeViewModel.languageCodes.setValue(codesFinal);
        final List<LanguageItem> languageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keysFinal, 10));
        for (String key : keysFinal) {
            languageItems.add(new LanguageItem(key));
        }
        homeViewModel.languages.setValue(new ArrayList<>(languageItems));
        final List<SubjectItem> subjectItems = new ArrayList<>(subjects.length);
        for (String subject : subjects) {
            subjectItems.add(new SubjectItem(subject));
        }
        homeViewModel.subjects.setValue(new ArrayList<>(subjectItems));

        // The values are set before these observers are registered; LiveData delivers the current
        // value once the view owner is started, so each observer still sees the lists filled
        // above.
        homeViewModel.languages.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionWrapper(new HomeFragmentCallback(this, 0), 1)
        );

        homeViewModel.subjects.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionWrapper(new HomeFragmentCallback(this, 1), 1)
        );

        homeViewModel.selectedLanguage.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionWrapper(new HomeFragmentCallback(this, 2), 1)
        );

        homeViewModel.selectedSubject.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionWrapper(new HomeFragmentCallback(this, 3), 1)
        );

        homeViewModel.radioId.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionWrapper(new HomeFragmentCallback(this, 4), 1)
        );

        ((Spinner) binding.spIdioma).setOnItemSelectedListener(new SpinnerSelectionListener(0, this));

        ((Spinner) binding.spAssunto).setOnItemSelectedListener(new SpinnerSelectionListener(1, this));

        ((MaterialButton) binding.btStart).setOnClickListener(new HomeClickListener(this, 0));

        ((MaterialButton) binding.btReview).setOnClickListener(new HomeClickListener(this, 1));

        ((MaterialButton) binding.btCoins).setOnClickListener(new HomeClickListener(this, 2));

        // AdsManager is tied to the view's lifecycle scope and also receives the coins button and
        // the wallet repository.
        final FrameLayout adContainer = (FrameLayout) binding.adViewContainer;
        final FragmentActivity activity = requireActivity();
        final androidx.lifecycle.LifecycleCoroutineScope lifecycle = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());

        adsManager = new AdsManager(
                activity, adContainer,
                BannerSize.MEDIUM_RECTANGLE, walletRepository, lifecycle, (MaterialButton) binding.btCoins);

        // After loading starts, ivAd is made visible only when the consent status says privacy
        // options are required, since its context menu is the way to reach the privacy form.
        adsManager.loadAd(new AdCallback(1), new DispatchRunnable(15, this));

        ((ImageView) binding.ivAd).setVisibility(
                adsManager.consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInfo.PRIVACY_OPTIONS_REQUIRED
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateContextMenu(
            final ContextMenu menu,
            final View v,
            final ContextMenu.ContextMenuInfo menuInfo) {

        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");

        // The menu is inflated each time it opens, so the privacy item reflects the consent status
        // at that moment.
        requireActivity().getMenuInflater().inflate(R.menu.popup_menu, menu);

        final MenuItem privacyItem = menu.findItem(R.id.privacy_settings);
        if (privacyItem != null) {
            final boolean visible =
                    adsManager.consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInfo.PRIVACY_OPTIONS_REQUIRED;
            privacyItem.setVisible(visible);
        }

        // The ad inspector item is always hidden here, although onContextItemSelected still
        // handles its ID.
        final MenuItem debugItem = menu.findItem(R.id.ad_inspector);
        if (debugItem != null) {
            debugItem.setVisible(false);
        }

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // Only the two menu IDs are handled here; any other item goes to the superclass.
        if (itemId != R.id.privacy_settings && itemId != R.id.ad_inspector) {
            return super.onContextItemSelected(item);
        }
        selectContextItem(item);
        return true;
    }

    // The two items of the ivAd context menu.
    public void selectContextItem(final MenuItem item) {
        final FragmentActivity activity = requireActivity();
        final int itemId = item.getItemId();
        // Privacy path: the form loader and consent information are fetched from lazy providers.
        // Each outcome is reported by posting the callback to the main-thread handler with its own
        // code, not by calling it directly.
        if (itemId == R.id.privacy_settings) {
            final GoogleMobileAdsConsentManager consentManager = adsManager.consentManager;
            final PrivacyFormCallback callback = new PrivacyFormCallback(0, activity);
            consentManager.getClass();
            final PrivacyFormLoader formLoader =
                    (PrivacyFormLoader) ((LazyProvider) ComponentHolder.fromContext(activity).ivAd).get();
            formLoader.getClass();
            MainThreadUtil.ensureMainThread();
            final ConsentInformationImpl consentInformation =
                    (ConsentInformationImpl) ((LazyProvider) ComponentHolder.fromContext(activity).spIdioma).get();
            if (consentInformation == null) {
                MainThreadUtil.handler.post(new ListenerRunnable(callback, 0));
                return;
            }
            // The branch is entered when a form is stored or the status equals 2; with status 2,
            // the form is not shown and code 2 is posted.
            if (consentInformation.formStore.formReference.get() != null
                    || consentInformation.getPrivacyOptionsRequirementStatus() == 2) {
                if (consentInformation.getPrivacyOptionsRequirementStatus() == 2) {
                    MainThreadUtil.handler.post(new ListenerRunnable(callback, 2));
                    return;
                }
                // With no loaded form, code 3 is posted. Otherwise the form is shown and a task is
                // queued on the loader's executor afterwards.
                final PrivacyForm form = (PrivacyForm) formLoader.loadedForm.get();
                if (form == null) {
                    MainThreadUtil.handler.post(new ListenerRunnable(callback, 3));
                    return;
                }
                form.show(activity, callback);
                formLoader.executor.execute(new SwitchRunnable(26, formLoader));
                return;
            }
            // Code 1 is posted first. A retry of the consent request then starts only if an update
            // was called before and no retry is in progress; the flag is read and set under the
            // lock in two separate blocks.
            MainThreadUtil.handler.post(new ListenerRunnable(callback, 1));
            if (consentInformation.isConsentInfoUpdateCalled()) {
                boolean inProgress;
                synchronized (consentInformation.lock) {
                    inProgress = consentInformation.retryInProgress;
                }
                if (!inProgress) {
                    synchronized (consentInformation.lock) {
                        consentInformation.retryInProgress = true;
                    }
                    final ComponentHolder requestHolder = consentInformation.requestHolder;
                    final RequestParameters parameters = consentInformation.requestParameters;
                    final WalletRepository repository = new WalletRepository(consentInformation);
                    final ConsentErrorListener errorListener = new ConsentErrorListener(28, consentInformation);
                    requestHolder.getClass();
                    // The retry request is built from the stored request parameters and run on the
                    // executor held in requestHolder.
                    final bv bv1 = new bv(requestHolder, activity, parameters, repository, errorListener);
                    ((Executor) requestHolder.btReview).execute(bv1);
                    return;
                }
            }
            // When no retry starts, both conditions are read again and logged, so the warning
            // shows which one blocked it.
            final boolean updateCalled = consentInformation.isConsentInfoUpdateCalled();
            boolean inProgress;
            synchronized (consentInformation.lock) {
                inProgress = consentInformation.retryInProgress;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Retry request is not executed. consentInfoUpdateHasBeenCalled=");
            sb.append(updateCalled);
            sb.append(", retryRequestIsInProgress=");
            sb.append(inProgress);
            Log.w("UserMessagingPlatform", sb.toString());
            return;
        }
        if (itemId == R.id.ad_inspector) {
            final AdInspectorListener adInspectorManager = new AdInspectorListener(activity);
            // Ad inspector path: under the shared state's lock, the ads service is created on
            // first use only. The listener is then stored and the inspector opened; a
            // RemoteException is logged and a toast is shown on the listener's activity.
            final MobileAdsState adsState = MobileAdsState.getInstance();
            synchronized (adsState.lock) {
                if (adsState.adsService == null) {
                    final ServiceCreationTask task = new ServiceCreationTask(
                            ClientApi.INSTANCE.clientFactory, activity);
                    adsState.adsService = (AdsService) task.run(activity, false);
                }
                adsState.inspectorListener = adInspectorManager;
                try {
                    adsState.adsService.openAdInspector(new na0(2));
                } catch (RemoteException ex) {
                    AdsLog.error("Unable to open the ad inspector.");
                    Toast.makeText(adInspectorManager.activity, "Ad inspector had an internal error.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onPause() {
        // The app-open ad controller is shared through AdHolder and may be null, so each lifecycle
        // hook checks it before use.
        final AdController appOpenAdController = AdHolder.adController;
        if (appOpenAdController != null) {
            appOpenAdController.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass runs first here, whereas onPause pauses the controller before calling the
        // superclass.
        super.onResume();
        final AdController appOpenAdController = AdHolder.adController;
        if (appOpenAdController != null) {
            appOpenAdController.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop destroyed the banner and native ads; a view kept across the stop loads them again.
        adsManager.reload();
    }

    @Override
    public void onStop() {
        // Stopping destroys the shared controller instead of pausing it, and also destroys this
        // fragment's ads.
        final AdController appOpenAdController = AdHolder.adController;
        if (appOpenAdController != null) {
            appOpenAdController.destroy();
        }
        adsManager.destroy();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped and the ads destroyed; a new view gets a fresh AdsManager from
        // onViewCreated.
        super.onDestroyView();
        binding = null;
        adsManager.destroy();
    }
}
