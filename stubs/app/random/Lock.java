package app.random;

// Stand-in for the Kotlin runtime's default-random companion object, used only as a lock.
public final class Lock {
}
