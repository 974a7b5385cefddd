// Stand-in for the image loader's lifecycle: requests here run for as long as the app does.
package e.b.a.o;

public class l {
}
