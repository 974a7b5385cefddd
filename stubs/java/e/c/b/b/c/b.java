// Stand-in for the ads SDK's object wrapper (not rebuilt): a binder wrapping a value.
package e.c.b.b.c;

public class b<T> extends a.a_2 {
    public final T value;

    public b(T value) {
        this.value = value;
    }
}
