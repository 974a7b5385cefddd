// Stand-in for the support library's PreferenceInflater: XML tags to a tree of preferences.
package d.t;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public class i_2 {
    public final Context context;
    public final j_2 manager;

    public i_2(Context context, j_2 manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Inflates the XML under root, or returns its top element when root is null. */
    public Preference c(XmlPullParser parser, PreferenceGroup root) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference top = root;
        try {
            for (int ev = parser.next(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (ev == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    Class<?> type = Class.forName(tag.contains(".") ? tag : "androidx.preference." + tag);
                    Preference p = (Preference) type.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                    Preference parent = open.isEmpty() ? root : open.peek();
                    if (parent == null) {
                        top = p;
                    } else {
                        ((PreferenceGroup) parent).children.add(p);
                    }
                    open.push(p);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Error inflating preferences: " + parser.getPositionDescription(), e);
        }
        return top;
    }
}
