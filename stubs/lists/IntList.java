package lists;

import java.util.ArrayList;

// Stand-in for the Kotlin runtime's list builder (what buildList fills) holding ints.
public final class IntList extends ArrayList<Integer> {
}
