// Stand-in for the support library's PreferenceManager.
package d.t;

import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class j_2 {
    /** No-commit flag, set while preferences are inflated. */
    public boolean e;
    public SharedPreferences.Editor d;
    /** The shown screen. */
    public PreferenceScreen g;
}
