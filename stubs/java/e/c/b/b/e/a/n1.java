// Stand-in for the ads SDK's settings manager (not rebuilt): one per process.
package e.c.b.b.e.a;

import android.content.Context;

public class n1 {
    private static final n1 INSTANCE = new n1();

    public final Object b = new Object();
    /** Initialising has started. */
    public boolean d_5;
    /** Initialising has ended. */
    public boolean e_4;
    public ys2 c;
    public m1 g;

    public static n1 a() {
        return INSTANCE;
    }

    /** Connects to a new ads client. */
    public void c(Context context) {
        c = new ys2();
    }

    /** SDK version. */
    public String b() {
        return "0.0.0";
    }
}
