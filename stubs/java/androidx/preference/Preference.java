// Stand-in for the support library's Preference: key, title and summary read from the XML.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import d.t.j_2;

public class Preference {
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary};

    public final String key;
    public final CharSequence title;
    public final CharSequence summary;
    /** Click listener. */
    public d_2 f;
    public j_2 manager;

    public interface d_2 {
        boolean a(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        title = a.getText(0);
        key = a.getString(1);
        summary = a.getText(2);
        a.recycle();
    }

    /** Attaches to a manager. */
    public void w(j_2 preferenceManager) {
        manager = preferenceManager;
    }

    /** Detaches from the manager. */
    public void A() {
        manager = null;
    }
}
