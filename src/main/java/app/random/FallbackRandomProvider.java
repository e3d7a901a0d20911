/*
 * Supplies a Random from randoms, a p9_2 built with 10. The result of get is checked for null
 * before it is returned, and a null fails with the message get(...).
 */
package app.random;

import com.google.android.gms.internal.ads.p9_2;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out Random instances from a pool created with the argument 10.
 */
public final class FallbackRandomProvider extends RandomBase {
    public final p9_2 randoms = new p9_2(10);

    public FallbackRandomProvider() {
    }

    @Override
    public final Random random() {
        Object obj = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The stored object must be a Random, or this cast throws ClassCastException.
        return (Random) obj;
    }
}
