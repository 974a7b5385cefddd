// Stand-in for an ads SDK flag (not rebuilt): its default value.
package e.c.b.b.e.a;

public class r2<T> {
    public final T b;

    public r2(T value) {
        b = value;
    }
}
