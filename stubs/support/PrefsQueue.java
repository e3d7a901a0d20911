package support;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

// Stand-in for Firebase's shared-preferences queue: items are written under key, each followed by
// separator.
public final class PrefsQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public final SharedPreferences prefs;

    public final String key;

    public final String separator;

    public PrefsQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
