package v0;

// Stand-in for a library-internal value delivered to an a0_2.
public final class c0_2 {
    public final Object value;

    public c0_2(Object value) {
        this.value = value;
    }
}
