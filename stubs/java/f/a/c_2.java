// Stand-in for the app's generated request manager, which the first commit's factory e.b.a.a makes.
package f.a;

import android.content.Context;

import e.b.a.o.l;
import e.b.a.o.q;

public class c_2 extends e.b.a.j_2 {
    public c_2(e.b.a.c_2 loader, l lifecycle, q treeNode, Context context) {
        super(loader, lifecycle, treeNode, context);
    }
}
