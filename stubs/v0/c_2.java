package v0;

// Stand-in for a library-internal result holder: b is its value.
public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
