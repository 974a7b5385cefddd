// Stand-in for the ads SDK's log (not rebuilt).
package e.c.b.b.b.l;

import android.util.Log;

public class a {
    public static final String TAG = "Ads";

    public static void f2(String message) {
        Log.w(TAG, message);
    }

    public static void B2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void n2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
