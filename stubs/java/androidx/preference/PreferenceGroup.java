// Stand-in for the support library's PreferenceGroup: a Preference holding others.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import d.t.j_2;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void w(j_2 preferenceManager) {
        super.w(preferenceManager);
        for (Preference child : children) {
            child.w(preferenceManager);
        }
    }

    @Override
    public void A() {
        super.A();
        for (Preference child : children) {
            child.A();
        }
    }

    /** Finds a preference by key, here or in a sub-group. */
    public Preference O(String key) {
        // Unlike the library's lookup by key, this never returns the group itself for its own key,
        // and a null key throws NullPointerException.
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).O(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
