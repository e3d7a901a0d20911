package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends x8.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        v8.h_2.d(random, "current(...)");
        return random;
    }
}
