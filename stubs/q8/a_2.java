package q8;

// Stand-in for the Kotlin runtime's platform SDK level holder: a is the Android API level read
// from android.os.Build.VERSION.SDK_INT, or null where that class is missing.
public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {
    }

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
