/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus small int and
 * float formulas, a log call, a binder read from a Parcel and an exception wrapper. The methods
 * share no state and work only on their arguments. Helpers that take a StringBuilder append into
 * the caller's builder, so it keeps the added text and the returned string includes anything it
 * held before.
 */
package app.textutil;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextJoiner {

    /**
     * Shifts value so that origin maps to zero, scales it, then adds shift; for example value 5,
     * origin 2, scale 3 and shift 1 give (5-2)*3+1 = 10.
     */
    public static float mapRange(float value, float origin, float scale, float shift) {
        return (value - origin) * scale + shift;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps around to a negative number.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Evaluation runs left to right from a String, so the ints are appended as decimal text rather
     * than added: "a", 1, "b", 2 gives "a1b2".
     */
    public static String joinMixed(String p1, int p2, String p3, int p4) {
        return p1 + p2 + p3 + p4;
    }

    public static String joinLong(String prefix, long suffix) {
        return prefix + suffix;
    }

    public static String joinUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String joinFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String joinTwo(String a, String b) {
        return a + b;
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends onto the caller's builder rather than a fresh one; with sb already holding "x",
     * arguments "y" and "z" return "xyz" and sb keeps that text.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String message) {
        sb.append(parser.getPositionDescription());
        sb.append(message);
        return sb.toString();
    }

    /**
     * Multiplies before dividing, so integer division truncates only once: 10 samples, multiplier
     * 3, divisor 4 and offset 1 give 30/4 = 7, plus 1 = 8. A zero divisor throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int samples, int multiplier, int divisor, int offset) {
        return samples * multiplier / divisor + offset;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The label becomes the log tag, and the builder's full contents, ending with the fragment's
     * text, become the message.
     */
    public static void logFragment(StringBuilder sb, Fragment fragment, String label) {
        sb.append(fragment);
        Log.d(label, sb.toString());
    }

    public static void appendFourInPlace(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static RemoteException wrapRemoteException(String message, Throwable cause) {
        // The message and cause are handed to n2; the returned RemoteException is built with the
        // no-argument constructor.
        e.c.b.b.b.l.a.n2(message, cause);
        return new RemoteException();
    }

    public static e.c.b.b.c.a readBinderInterface(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        e.c.b.b.c.a result = e.c.b.b.c.a.a_2.P1(binder);
        // The parcel is recycled after the binder is read, so the caller must not use it once this
        // returns.
        parcel.recycle();
        return result;
    }

    public static String buildWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildWithCapacityMixed(int capacity, String prefix, int sampleRate, String suffix, int channels) {
        return new StringBuilder(capacity).append(prefix).append(sampleRate).append(suffix).append(channels).toString();
    }

    public static String joinInt(String prefix, int value) {
        return prefix + value;
    }

    public static String joinIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.A());
        return sb.toString();
    }
}
