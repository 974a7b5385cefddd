// Stand-in for the ads SDK's interstitial load callback (not rebuilt).
package e.c.b.b.a.x;

public abstract class b {
    /** The ad has loaded. */
    public abstract void a(a ad);
}
