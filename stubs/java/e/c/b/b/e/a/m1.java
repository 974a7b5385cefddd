// Stand-in for the ads SDK's initialisation status (not rebuilt).
package e.c.b.b.e.a;

public class m1 {
    public m1(n1 manager) {
    }
}
