// Stand-in for the obfuscated OkHttp client: hands on to the served okhttp3.OkHttpClient.
package i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class b0 extends OkHttpClient {
    public b0(a options) {
        super(options.build());
    }

    /** Client options; timeouts in milliseconds. */
    public static class a {
        public long r = 10_000;
        public long s = 10_000;
        public long t_2 = 10_000;
        /** Follow redirects. */
        public boolean h_3 = true;
        /** Follow redirects between http and https. */
        public boolean i_3 = true;
        public t k = t.a_4;
        public List<ConnectionSpec> specs = new ArrayList<>();

        public a a(List<n> connectionSpecs) {
            specs = new ArrayList<>();
            for (n spec : connectionSpecs) {
                specs.add(spec.b);
            }
            return this;
        }

        OkHttpClient.Builder build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(r, TimeUnit.MILLISECONDS)
                    .readTimeout(s, TimeUnit.MILLISECONDS)
                    .writeTimeout(t_2, TimeUnit.MILLISECONDS)
                    .followRedirects(h_3)
                    .followSslRedirects(i_3)
                    .dns(k);
            return specs.isEmpty() ? builder : builder.connectionSpecs(specs);
        }
    }
}
