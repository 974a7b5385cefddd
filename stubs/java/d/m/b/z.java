// Stand-in for the support library's fragment transaction, on android.app.FragmentTransaction.
package d.m.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class z {
    public final FragmentTransaction transaction;

    public z(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public z f(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
