/*
 * Stateless helpers that read the language tables from the context's resources on every call and
 * return fixed time labels, so callers may use them from any screen without setup.
 */
package language;

import android.content.Context;

import kotlin.Pair;

import thiago.translationhunt.R;

/**
 * Labels shown with a match: a language's name by its code, and the minute and second labels of
 * a device language.
 */
public final class LanguageLabels {
    private LanguageLabels() {
    }

    /**
     * The name in R.array.languages at the position of code in R.array.language_codes; the code
     * itself when it is not listed.
     */
    public static String languageName(Context context, String code) {
        String[] codes = context.getResources().getStringArray(R.array.language_codes);
        String[] names = context.getResources().getStringArray(R.array.languages);
        // The loop stops at the shorter array, so extra entries in either one are never matched.
        for (int i = 0; i < codes.length && i < names.length; i++) {
            // A code at index 3 returns names[3]. A null code matches nothing and is returned
            // unchanged, so the result is null.
            if (codes[i].equals(code)) {
                return names[i];
            }
        }
        return code;
    }

    /**
     * The minute (first) and second (second) labels for a language code (en, pt, es, fr, de, it).
     */
    public static Pair<String, String> timeUnitLabels(String language) {
        // Short forms as the language writes them; only German differs from "min" and "s".
        if ("de".equals(language)) {
            return new Pair<>("Min.", "Sek.");
        }
        // Every other value, null and unlisted codes included, gets these labels.
        return new Pair<>("min", "s");
    }
}
