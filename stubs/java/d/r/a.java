// Stand-in for the multidex support library.
package d.r;

import android.content.Context;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a {
    /** The VM loads secondary dex files itself: its version is 2.1 or newer. */
    public static final boolean b = vmLoadsDex(System.getProperty("java.vm.version"));

    static boolean vmLoadsDex(String version) {
        Matcher m = Pattern.compile("(\\d+)\\.(\\d+)").matcher(version == null ? "" : version);
        if (!m.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(m.group(1));
        return major > 2 || (major == 2 && Integer.parseInt(m.group(2)) >= 1);
    }

    /** The install: only a VM without its own dex loading needs it, and this VM is not one. */
    public static void c(Context context, File sourceApk, File dataDir, String secondaryFolder, String prefsKey, boolean reinstall) {
    }
}
