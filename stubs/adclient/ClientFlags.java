package adclient;

import com.google.android.gms.internal.ads.gh;

// Stand-in for the Google Mobile Ads SDK's client flag registry: read(flag) gives the flag's value.
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Registry registry = new Registry();

    public static final class Registry {
        public Object read(gh flag) {
            return flag.p();
        }
    }
}
