/*
 * A static holder of one SharedPreferences object shared across screens; it stays null until some
 * code assigns it.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The "start" preferences, set by HomeFragment (and by the game screen when still unset).
 */
public final class PreferencesHolder {
    public static SharedPreferences prefs;

    private PreferencesHolder() {
    }
}
