/*
 * toString gives the spinner row its text; equal names do not make two items equal.
 */
package items;

/**
 * A language of the language spinner, shown by its name.
 */
public final class LanguageItem {
    public final String name;

    public LanguageItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
