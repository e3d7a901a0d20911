package ranges;

// Stand-in for Kotlin's IntRange/IntProgression as built by its internal constructor: first, last
// and step, with the shared empty range.
public class IntSpan {
    public static final IntSpan empty = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
