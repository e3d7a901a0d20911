/*
 * toString gives the spinner row its text; equal names do not make two items equal.
 */
package items;

/**
 * A subject of the subject spinner, shown by its name.
 */
public final class SubjectItem {
    public final String name;

    public SubjectItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
