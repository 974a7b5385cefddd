// Stand-in for the support library's PreferenceFragment: a list of the shown screen's preferences.
package d.t;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class f_2 extends Fragment {
    /** The argument that names the sub-screen to show. */
    public static final String ROOT_KEY = "rootKey";

    public j_2 U;
    /** Has preferences to show. */
    public boolean W;
    /** Its view is made. */
    public boolean X;
    public ListView list;
    /** Message 1 binds the shown screen into the list. */
    public final Handler Z = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bind();
            }
        }
    };

    public abstract void w0(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        U = new j_2();
        w0(savedInstanceState, getArguments() == null ? null : getArguments().getString(ROOT_KEY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        X = true;
        if (W) {
            Z.obtainMessage(1).sendToTarget();
        }
        return list;
    }

    /** Finds a preference of the shown screen by key. */
    public Preference d(String key) {
        return U.g == null ? null : U.g.O(key);
    }

    void bind() {
        List<Preference> prefs = U.g.children;
        List<Map<String, CharSequence>> rows = new ArrayList<>();
        for (Preference p : prefs) {
            Map<String, CharSequence> row = new HashMap<>();
            row.put("title", p.title);
            row.put("summary", p.summary);
            rows.add(row);
        }
        list.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "summary"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Preference p = prefs.get(position);
            if (p.f != null) {
                p.f.a(p);
            }
        });
    }
}
