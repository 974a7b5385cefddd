// Stand-in for the ads SDK's flags (not rebuilt): each flag reads its default.
package e.c.b.b.e.a;

import android.content.Context;

public class z2 {
    /** Initialisation is available. */
    public static final r2<Boolean> Y2 = new r2<>(true);

    public static void a(Context context) {
    }

    public <T> T a(r2<T> flag) {
        return flag.defaultValue;
    }
}
