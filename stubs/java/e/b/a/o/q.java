// Stand-in for the image loader's request manager tree: one manager for the whole app.
package e.b.a.o;

public class q {
}
