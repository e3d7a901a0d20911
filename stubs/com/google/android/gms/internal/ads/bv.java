package com.google.android.gms.internal.ads;

import android.app.Activity;

import consent.ComponentHolder;
import consent.ConsentComponent;
import consent.ConsentInformationImpl;
import consent.LazyProvider;

import dispatch.FailureHandler;

import history.ResultHandler;

import listeners.ConsentErrorListener;

import params.ConsentRequestParams;

import repository.WalletRepository;

import requestparams.RequestParameters;

// Stand-in for the User Messaging Platform's consent information request task (first request and
// retry): the consent information answers at once, then the success listener is told. The
// failure listener is kept for a failed request, which this stand-in never has.
public final class bv implements Runnable {
    public final ConsentInformationImpl information;
    public final Activity activity;
    public final RequestParameters parameters;
    public final Runnable onSuccess;
    public final Object onFailure;

    public bv(ConsentComponent component, Activity activity, ConsentRequestParams parameters,
            ResultHandler onSuccess, FailureHandler onFailure) {
        this.information = (ConsentInformationImpl) component.scope.get();
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess::onConsentInfoUpdateSuccess;
        this.onFailure = onFailure;
    }

    public bv(ComponentHolder requestHolder, Activity activity, RequestParameters parameters,
            WalletRepository onSuccess, ConsentErrorListener onFailure) {
        this.information = (ConsentInformationImpl) ((LazyProvider) requestHolder.spIdioma).get();
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess::onConsentInfoUpdateSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        information.update(parameters);
        onSuccess.run();
    }
}
