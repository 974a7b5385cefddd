// Stand-in for the analytics SDK's starter (not rebuilt): one instance; keeps the services it started.
package e.d.a;

import android.app.Application;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class j_2 {
    private static final j_2 INSTANCE = new j_2();

    public final Set<Class> started = new LinkedHashSet<>();

    public static j_2 c() {
        return INSTANCE;
    }

    public void a(Application application, String appSecret, boolean fromApplication, Class[] services) {
        started.addAll(List.of(services));
        Log.i("AppCenter", "Started " + started);
    }
}
