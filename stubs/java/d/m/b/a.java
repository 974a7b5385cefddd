// Stand-in for the support library's back-stack record: a transaction begun on a fragment manager.
package d.m.b;

public class a extends z {
    public a(r manager) {
        super(manager.fragmentManager.beginTransaction());
    }
}
