// Stand-in for the ads SDK's client (not rebuilt); j holds the process's flags in f.
package e.c.b.b.e.a;

import e.c.b.b.c.a;

public class ys2 {
    public static final ys2 j = new ys2();

    public final z2 f = new z2();

    public void l1(uc listener) {
    }

    public void b() {
    }

    public void o2(String appId, a context) {
    }
}
