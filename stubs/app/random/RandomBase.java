package app.random;

import java.util.Random;

// Stand-in for the Kotlin runtime's platform random base: random() gives the java.util.Random to
// use, current() hands it out.
public abstract class RandomBase {
    public abstract Random random();

    public Random current() {
        return random();
    }
}
