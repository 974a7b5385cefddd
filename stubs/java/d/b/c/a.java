// Stand-in for the support library's action bar, on android.app.ActionBar.
package d.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar b;

    public a(ActionBar bar) {
        b = bar;
    }

    public void c(boolean showUp) {
        b.setDisplayHomeAsUpEnabled(showUp);
    }
}
