package adsinternal;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.na0;

// Stand-in for the Google Mobile Ads SDK's ads service: the ad inspector has no UI here, so
// opening it is only logged.
public final class AdsService {
    public AdsService(Object clientFactory) {
    }

    public void openAdInspector(na0 listener) throws RemoteException {
        Log.i("Ads", "Ad inspector requested (kind " + listener.kind + ").");
    }
}
