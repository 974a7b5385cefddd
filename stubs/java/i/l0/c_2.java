// Stand-in for OkHttp's obfuscated utilities: checks a duration.
package i.l0;

import java.util.concurrent.TimeUnit;

public class c_2 {
    /** The duration in milliseconds; it must be non-negative, fit an int and not round to zero. */
    public static long b(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return millis;
    }
}
