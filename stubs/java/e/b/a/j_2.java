// Stand-in for the image loader's request manager: starts a request per address.
package e.b.a;

import android.content.Context;

import e.b.a.o.l;
import e.b.a.o.q;

public class j_2 {
    public final c_2 loader;
    public final Context context;

    public j_2(c_2 loader, l lifecycle, q treeNode, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public i o(String url) {
        return new i(this, url);
    }
}
