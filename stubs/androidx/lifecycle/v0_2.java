package androidx.lifecycle;

// Stand-in for an AndroidX Lifecycle internal: the object that app/core/LazyFactory.java kind 3
// creates.
public final class v0_2 {
}
