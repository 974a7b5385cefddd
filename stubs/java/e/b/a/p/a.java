// Stand-in for the image loader's app module base (obfuscated AppGlideModule).
package e.b.a.p;

import android.content.Context;

import app.factory.d_2;

public abstract class a {
    /** Applies the app's options to the builder. */
    public void a(Context context, d_2 builder) {
    }
}
