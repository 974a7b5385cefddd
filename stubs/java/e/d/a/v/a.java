// Stand-in for the analytics SDK's log (not rebuilt).
package e.d.a.v;

import android.util.Log;

public class a {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
