// Stand-in for the image loader (obfuscated Glide): one per app, set up by the module the manifest registers.
package e.b.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.factory.d_2;
import e.b.a.o.l;
import e.b.a.o.q;

public class c_2 {
    private static j_2 manager;

    /** Log level from the builder. */
    public final int logLevel;
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler mainThread = new Handler(Looper.getMainLooper());

    public c_2(d_2 builder) {
        logLevel = builder.l;
    }

    public static synchronized j_2 d(Context context) {
        if (manager == null) {
            Context app = context.getApplicationContext();
            d_2 builder = new d_2();
            try {
                Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                for (String key : meta == null ? new HashSet<String>() : meta.keySet()) {
                    if ("GlideModule".equals(meta.get(key))) {
                        ((e.b.a.p.a) Class.forName(key).getConstructor().newInstance()).a(app, builder);
                    }
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException ex) {
                throw new IllegalStateException("Unable to set up the image loader's module", ex);
            }
            manager = new a().a(new c_2(builder), new l(), new q(), app);
        }
        return manager;
    }
}
