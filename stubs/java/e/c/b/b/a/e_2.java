// Stand-in for the ads SDK's ad request (not rebuilt), with its builder a.
package e.c.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
