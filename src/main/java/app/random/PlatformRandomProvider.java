/*
 * Returns the current thread's ThreadLocalRandom, so each thread gets its own generator with no
 * shared locking.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandomProvider extends x8.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
