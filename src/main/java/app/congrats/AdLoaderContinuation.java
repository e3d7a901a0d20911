/*
 * Runs one of five small coroutine bodies, chosen by kind, from a single SuspendLambda class. The
 * bodies start the ads SDK for an OpenAppActivity or an AdsManager, load a banner through a
 * BannerLoadTask, test whether a LoadState is still pending, or build and load a native ad for an
 * Activity. The coroutine machinery calls create to make a fresh instance with the same kind and
 * target. Then invoke or invokeSuspend runs the matching branch. Every branch first rethrows a
 * failed resume result before doing its own work.
 */
package app.congrats;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.ClientFlags;
import adclient.RequestParcels;
import adclient.VideoParcel;

import admanagement.AdsManager;

import adsapi.NativeAdLoader;
import adsapi.NativeAdLoaderBuilder;
import adsapi.VideoSettings;

import adutil.ClientExecutors;
import adutil.ClientLog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.mi;

import app.dispatch.DispatchRunnable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;
import java.util.HashSet;

import loader.LoadAdRunnable;

import ads.coins.BannerLoadTask;

import registry.AdViewRegistry;

import ads.coins.NativeAdLoadListener;

import state.LoadState;
import state.PendingState;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.OpenAppActivity;

public final class AdLoaderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend: 0, 1, 2 and 3 as listed there, and
     * any other value the native-ad load.
     */
    public final int kind;
    /**
     * Receiver of the branch, and its runtime type must fit kind (OpenAppActivity, BannerLoadTask,
     * LoadState, AdsManager, Activity for 0 to 4), or the casts throw ClassCastException.
     */
    public Object target;

    /**
     * Always yields kind 2 with a null target, and only create, given the LoadState, fills target
     * in.
     */
    public AdLoaderContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 1 and 2 return what the body returns, which for kind 2 is a boxed Boolean, while
        // kinds 0, 3 and the default run the body and return Unit.
        switch (kind) {
            case 0: {
                AdLoaderContinuation adLoaderContinuation = (AdLoaderContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                adLoaderContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((AdLoaderContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Here the first argument is the LoadState to test, not a CoroutineScope.
                return ((AdLoaderContinuation) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                AdLoaderContinuation adLoaderContinuation = (AdLoaderContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                adLoaderContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                AdLoaderContinuation adLoaderContinuation = (AdLoaderContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                adLoaderContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCaller) {
        switch (kind) {
            case 0:
                return new AdLoaderContinuation((OpenAppActivity) this.target, continuationCaller, 0);
            case 1:
                return new AdLoaderContinuation((BannerLoadTask) this.target, continuationCaller, 1);
            // Only kind 2 binds the new instance to the create argument, while the others carry
            // this.target over and ignore the argument.
            case 2: {
                AdLoaderContinuation adLoaderContinuation = new AdLoaderContinuation(2, continuationCaller);
                adLoaderContinuation.target = obj;
                return adLoaderContinuation;
            }
            case 3:
                return new AdLoaderContinuation((AdsManager) this.target, continuationCaller, 3);
            default:
                return new AdLoaderContinuation((Activity) this.target, continuationCaller, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Activity activity = (OpenAppActivity) this.target;
                // The listener is AdsInitializer(0), whose completion callback does nothing.
                MobileAds.b(activity, new AdsInitializer(0));
                activity.runOnUiThread(new DispatchRunnable(13, activity));
                return unit;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return ((BannerLoadTask) this.target).loader.load();
            case 2:
                ResultKt.throwOnFailure(obj);
                // True once the state is anything but a PendingState, so a PendingState gives
                // false.
                return !((LoadState) this.target instanceof PendingState);
            case 3: {
                ResultKt.throwOnFailure(obj);
                AdsManager activityRef = (AdsManager) this.target;
                Activity host = activityRef.activity;
                // Unlike kind 0, this passes the application context, and AdsInitializer(1) logs
                // when initialization completes.
                MobileAds.b(host.getApplicationContext(), new AdsInitializer(1));
                host.runOnUiThread(new BannerLoadTask(activityRef, 1));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Activity activity = (Activity) this.target;
                // The ad unit id comes from the native_advanced string resource.
                NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(activity, activity.getString(R.string.native_advanced));
                builder.forNativeAd(new NativeAdLoadListener(activity));
                j4_2 videoOptionsBuilder = new j4_2();
                Reference checkBoxRef = AdViewRegistry.startMutedCheckbox;
                CompoundButton button;
                // The checkbox is held through a Reference, so both a null Reference and a cleared
                // one count as unchecked.
                if (checkBoxRef != null) {
                    button = (CheckBox) checkBoxRef.get();
                } else {
                    button = null;
                }
                // Video starts muted only when the checkbox exists and is ticked, and otherwise
                // the flag is false.
                videoOptionsBuilder.a = button != null ? button.isChecked() : false;
                VideoSettings videoSettings = new VideoSettings(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException here is only logged as a warning, and the loader is still
                    // built and the load still attempted.
                    builder.delegate.applyNativeAdOptions(new ij(4, false, -1, false, 1, new VideoParcel(videoSettings), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    ClientLog.warn("Failed to specify native ad options", e);
                }
                // A second NativeAdLoadListener, built without the activity, serves as the ad
                // listener.
                builder.withAdListener(new NativeAdLoadListener());
                NativeAdLoader adLoader = builder.build();
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                ((HashSet) requestBuilder.testDevices).add("YOUR_TEST_DEVICE_ID");
                AdRequestData requestData = new AdRequestData(requestBuilder);
                Context context = adLoader.context;
                kh.a(context);
                // Only when both checks hold is the load handed to ClientExecutors.background,
                // with the method returning at once, and otherwise the request is sent on the
                // current thread below.
                if ((Boolean) mi.c.p()) {
                    gh flag = kh.sb;
                    if ((Boolean) ClientFlags.instance.registry.read(flag)) {
                        ClientExecutors.background.execute(new LoadAdRunnable(1, adLoader, requestData));
                        return unit;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader.service.loadAd(RequestParcels.create(context, requestData));
                } catch (RemoteException e) {
                    // A failed load is logged and the branch still returns Unit.
                    ClientLog.error("Failed to load ad.", e);
                }
                return unit;
            }
        }
    }

    /**
     * Arity is fixed at 2 to match Function2, for every kind.
     */
    public AdLoaderContinuation(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }
}
