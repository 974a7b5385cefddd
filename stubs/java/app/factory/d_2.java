// Stand-in for the image loader's builder (obfuscated Glide builder): the options a module sets.
package app.factory;

import android.util.Log;

public class d_2 {
    /** Log level of the loader. */
    public int l = Log.INFO;
}
