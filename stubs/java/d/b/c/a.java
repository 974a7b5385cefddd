// Stand-in for the support library's action bar, on android.app.ActionBar.
package d.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
