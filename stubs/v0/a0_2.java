package v0;

// Stand-in for a library-internal receiver: b(receiver, value) stores the last value delivered.
public final class a0_2 {
    public c0_2 last;

    public static void b(a0_2 receiver, c0_2 value) {
        receiver.last = value;
    }
}
