package listutil;

import java.util.Collections;
import java.util.List;

// Stand-in for the Kotlin runtime's list-builder finisher: the filled list, made read-only.
public final class ListUtil {
    private ListUtil() {
    }

    public static <E> List<E> build(List<E> list) {
        return Collections.unmodifiableList(list);
    }
}
