// Stand-in for the obfuscated OkHttp connection spec: wraps okhttp3.ConnectionSpec.
package i;

import okhttp3.ConnectionSpec;

public class n {
    public static final n g = new n(ConnectionSpec.MODERN_TLS);
    public static final n h_3 = new n(ConnectionSpec.CLEARTEXT);

    public final ConnectionSpec b;

    public n(ConnectionSpec spec) {
        b = spec;
    }
}
