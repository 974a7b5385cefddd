// Stand-in for the support library's fragment manager, on android.app.FragmentManager.
package d.m.b;

import android.app.FragmentManager;

public class r {
    public final FragmentManager fragmentManager;

    public r(FragmentManager manager) {
        fragmentManager = manager;
    }
}
