// Stand-in for the ads SDK's interstitial ad (not rebuilt): loads after a second, shows as a plain dialog.
package e.c.b.b.a.x;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import e.c.b.b.a.e_2;

public class a {
    /** Told when the shown ad is dismissed. */
    public DialogInterface.OnDismissListener dismissListener;

    public static void a(Context context, String adUnitId, e_2 request, b callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.a(new a()), 1000);
    }

    public void d(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(dismissListener).show();
    }
}
