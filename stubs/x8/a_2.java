package x8;

import java.util.Random;

import app.random.RandomBase;

// Stand-in for the Kotlin runtime's abstract platform random: a() gives the java.util.Random.
public abstract class a_2 extends RandomBase {
    public abstract Random a();

    @Override
    public Random random() {
        return a();
    }
}
