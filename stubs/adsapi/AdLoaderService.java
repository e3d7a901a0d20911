package adsapi;

import android.os.RemoteException;

import adclient.RequestParcels;

import adutil.ClientExecutors;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.op;

// Stand-in for the Google Mobile Ads SDK's native ad loader service: every loadAd succeeds at once
// with a native ad for the native ad listener, without the network.
public final class AdLoaderService {
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;

    public AdLoaderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void applyNativeAdOptions(ij options) throws RemoteException {
    }

    public void loadAd(RequestParcels request) throws RemoteException {
        op ad = new op(adUnitId);
        ClientExecutors.onMain(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            }
        });
    }
}
