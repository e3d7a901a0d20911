/*
 * Casts both values to android.util.Pair and compares their second elements with String.compareTo,
 * which is case-sensitive, so upper-case names sort before lower-case ones.
 */
package lambdas;

import java.util.Comparator;

import android.util.Pair;

/**
 * Comparator chosen by kind. Kind 9 orders (code, name) language pairs by name.
 */
public final class SwitchComparator implements Comparator<Object> {

    public SwitchComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return ((String) ((Pair) a).second).compareTo((String) ((Pair) b).second);
    }
}
