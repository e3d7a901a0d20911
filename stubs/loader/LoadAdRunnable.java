package loader;

import android.os.RemoteException;

import adclient.AdRequestData;
import adclient.RequestParcels;

import adsapi.NativeAdLoader;

import adutil.ClientLog;

// Stand-in for the Google Mobile Ads SDK's background load task: kind 1 sends the loader's request.
public final class LoadAdRunnable implements Runnable {
    public final NativeAdLoader adLoader;
    public final AdRequestData request;

    public LoadAdRunnable(int kind, NativeAdLoader adLoader, AdRequestData request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.service.loadAd(RequestParcels.create(adLoader.context, request));
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ad.", e);
        }
    }
}
