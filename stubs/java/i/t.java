// Stand-in for the obfuscated OkHttp DNS: a_4 is the system's lookup.
package i;

import okhttp3.Dns;

public interface t extends Dns {
    t a_4 = Dns.SYSTEM::lookup;
}
