package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for androidx.multidex.MultiDex: a is the set of installed APKs, b tells whether the VM
// loads secondary dex files itself (VM version 2.1 or later, as androidx.multidex decides), and
// b(context, apk, dataDir) records the installation (this build ships no secondary dex files).
public final class MultiDex {
    public static final HashSet<File> a = new HashSet<>();
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        boolean capable = false;
        if (versionString != null) {
            Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
            if (matcher.matches()) {
                try {
                    int major = Integer.parseInt(matcher.group(1));
                    int minor = Integer.parseInt(matcher.group(2));
                    capable = major > 2 || (major == 2 && minor >= 1);
                } catch (NumberFormatException ignored) {
                    // Not a version number: not capable.
                }
            }
        }
        Log.i("MultiDex", "VM with version " + versionString + (capable ? " has multidex support" : " does not have multidex support"));
        return capable;
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        synchronized (a) {
            if (a.contains(sourceApk)) {
                return;
            }
            a.add(sourceApk);
        }
        // Unlike androidx.multidex, which extracts the APK's secondary dex files and adds them to
        // the class loader, nothing is loaded here.
        Log.i("MultiDex", "No secondary dex files to install for " + sourceApk);
    }
}
