package ads.coins;

import android.content.Context;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bv;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.Scope;

import debug.DebugSettingsBuilder;

import dispatch.FailureHandler;

import history.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import params.ConsentRequestParams;

import services.ServiceHolder;

import sync.InstanceLock;

import android.app.Activity;

public final class GoogleMobileAdsConsentManager {
    public static final InstanceLock lock = new InstanceLock();
    public static final InstanceLock Companion = lock;
    public static volatile GoogleMobileAdsConsentManager instance;
    public final ConsentInfo consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        Object info = ((Scope) ConsentComponent.get(context).scope).get();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
        this.consentInformation = (ConsentInfo) info;
    }

    public final void requestConsent(Activity activity, ConsentCallback consentCallback) {
        DebugSettingsBuilder builder = new DebugSettingsBuilder(activity, 19);
        builder.testDeviceIds.add("ABCDEF012345");
        b2_2 configuration = builder.build();
        ServiceHolder serviceHolder = new ServiceHolder('\u0000', 9);
        serviceHolder.debugSettings = configuration;
        ConsentRequestParams params = new ConsentRequestParams(serviceHolder);
        ConsentInfo consentInformation = this.consentInformation;
        ResultHandler resultHandler = new ResultHandler(8, activity, consentCallback);
        FailureHandler failureHandler = new FailureHandler(15, consentCallback);
        synchronized (consentInformation.lock) {
            consentInformation.requestPending = true;
        }
        consentInformation.requestParameters = params;
        ConsentComponent component = consentInformation.component;
        component.getClass();
        component.executor.execute(new bv(component, activity, params, resultHandler, failureHandler));
    }
}
