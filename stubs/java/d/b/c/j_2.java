// Stand-in for the support library's activity base (obfuscated AppCompatActivity), on android.app.Activity.
package d.b.c;

import android.app.Activity;

import d.m.b.r;

public class j_2 extends Activity {
    /** Back dispatcher: b() runs Activity's own back, not a subclass's onBackPressed. */
    public final Back f = new Back();

    public class Back {
        public void b() {
            j_2.super.onBackPressed();
        }
    }

    public r l() {
        return new r(getFragmentManager());
    }

    public a q() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
