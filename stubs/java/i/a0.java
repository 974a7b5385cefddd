// Stand-in for the obfuscated OkHttp media type: wraps okhttp3.MediaType.
package i;

import okhttp3.MediaType;

public class a0 {
    public final MediaType b;

    public a0(MediaType type) {
        b = type;
    }

    public static class a {
        public static a0 a(String type) {
            return new a0(MediaType.get(type));
        }
    }
}
