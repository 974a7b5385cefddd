package calrebex.ephrine;

import android.content.Context;
import android.util.Log;

import app.factory.d_2;
import e.b.a.p.a;

public class MyGlideApp extends a {
    @Override
    public void a(Context context, d_2 builder) {
        // Every call sets builder.l to Log.DEBUG, whatever context is passed.
        builder.l = Log.DEBUG;
    }
}
