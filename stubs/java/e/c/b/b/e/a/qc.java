// Stand-in for the ads SDK's adapter initialiser (not rebuilt).
package e.c.b.b.e.a;

import android.content.Context;

public class qc {
    public static qc b;

    public void a(Context context, String appId) {
    }
}
