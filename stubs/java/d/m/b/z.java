// Stand-in for the support library's fragment transaction, on android.app.FragmentTransaction.
package d.m.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class z {
    public final FragmentTransaction b;

    public z(FragmentTransaction transaction) {
        b = transaction;
    }

    public z f(int containerId, Fragment fragment) {
        b.replace(containerId, fragment);
        return this;
    }

    public int d() {
        return b.commit();
    }
}
