// Stand-in for the image loader's request manager retriever: holds the factory interface.
package e.b.a.o;

import android.content.Context;

import e.b.a.c_2;
import e.b.a.j_2;

public class p {
    /** Makes a request manager. */
    public interface b {
        j_2 a(c_2 loader, l lifecycle, q treeNode, Context context);
    }
}
