package app.random;

import q8.a_2;

public abstract class RandomHolder {
    public static final Lock lock = new Lock();
    public static final RandomBase source;

    static {
        // The implementation is chosen by the runtime's API level.
        Integer num = a_2.a;
        // A null level, or a level of 34 and above, selects the platform provider instead.
        source = (num != null && num.intValue() < 34) ? new FallbackRandomProvider() : new PlatformRandomProvider();
    }

    public RandomHolder() {
    }

    public RandomHolder(int i) {
    }
}
