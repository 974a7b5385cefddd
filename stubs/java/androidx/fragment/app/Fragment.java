// Stand-in for the support library's Fragment, on android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

public class Fragment extends android.app.Fragment {
    public Context l() {
        return getActivity();
    }

    public void v0(Intent intent) {
        startActivity(intent);
    }

    public String z(int resId) {
        return getString(resId);
    }
}
