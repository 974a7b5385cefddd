// Stand-in for an ads SDK flag (not rebuilt): its default value.
package e.c.b.b.e.a;

public class r2<T> {
    public final T defaultValue;

    public r2(T value) {
        defaultValue = value;
    }
}
