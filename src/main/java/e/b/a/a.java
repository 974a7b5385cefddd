/*
 * Implements p.b by building a new f.a.c_2 from the loader, lifecycle, tree node and context it
 * receives.
 */
package e.b.a;

import android.content.Context;

import e.b.a.o.l;
import e.b.a.o.p;
import e.b.a.o.q;

public final class a implements p.b {
    @Override
    public j_2 a(c_2 loader, l lifecycle, q treeNode, Context context) {
        return new f.a.c_2(loader, lifecycle, treeNode, context);
    }
}
