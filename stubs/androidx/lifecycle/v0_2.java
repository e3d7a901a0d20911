package androidx.lifecycle;

// Stand-in for a lifecycle-library internal object that LazyFactory kind 3 creates.
public final class v0_2 {
}
