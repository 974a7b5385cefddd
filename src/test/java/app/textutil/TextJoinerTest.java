/*
 * Checks TextJoiner's helpers under Robolectric, one sample call each: number helpers, string
 * building, XML parser positions, exception wrapping with logging, reading a binder from a Parcel,
 * RecyclerView state text and fragment logging.
 */
package app.textutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class TextJoinerTest {
    @Test
    public void callsGiveWhatTheirCommentsSay() throws Exception {
        assertEquals(10f, TextJoiner.mapRange(5, 2, 3, 1), 0f);
        // The sum wraps like Java int addition: MAX_VALUE + 1 gives MIN_VALUE and is not widened
        // to long.
        assertEquals(Integer.MIN_VALUE, TextJoiner.sumInts(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals(8, TextJoiner.scaleAndOffset(10, 3, 4, 1));
        // A null part is written as the text "null", as StringBuilder.append does.
        assertEquals("a1null2", TextJoiner.joinMixed("a", 1, null, 2));
        StringBuilder held = new StringBuilder("x");
        // The helper appends to the builder it is given and returns its text, so the caller's
        // builder changes too: "x" becomes "xab".
        assertEquals("xab", TextJoiner.appendTwo(held, "a", "b"));
        assertEquals("xab", held.toString());
        assertEquals("rate 44100 Hz", TextJoiner.newBuilderWithInt("rate ", 44100, " Hz").toString());
        assertEquals("p7", TextJoiner.buildWithCapacity(1, "p", 7));
        // A negative capacity throws, just as new StringBuilder(-1) does.
        assertThrows(NegativeArraySizeException.class, () -> TextJoiner.buildWithCapacity(-1, "p", 7));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // next() moves the parser onto the start tag, giving it a position to describe. Only the
        // suffix is checked because the position text comes from the parser.
        parser.next();
        assertTrue(TextJoiner.appendPositionDescription(parser, new StringBuilder(), ": bad").endsWith(": bad"));

        Throwable cause = new IllegalStateException("down");
        // The returned exception carries no message. The message and the original cause go to the
        // log instead.
        assertNull(TextJoiner.wrapRemoteException("call failed", cause).getMessage());
        // get(0) relies on this being the first entry logged under that tag in this test.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(e.c.b.b.b.l.a.TAG).get(0);
        assertEquals("call failed", logged.msg);
        assertSame(cause, logged.throwable);

        e.c.b.b.c.b<String> wrapper = new e.c.b.b.c.b<>("value");
        Parcel parcel = Parcel.obtain();
        // The wrapper can be written as a strong binder. Within one process, reading it back
        // yields the same object.
        parcel.writeStrongBinder(wrapper);
        parcel.setDataPosition(0);
        assertSame(wrapper, TextJoiner.readBinderInterface(parcel));
        // After the read, the parcel is expected to hold no data.
        assertEquals(0, parcel.dataSize());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        // The text begins with the builder's prefix, then a space and the view's toString. It
        // names the unset adapter and layout as null.
        assertTrue(TextJoiner.appendViewState(list, new StringBuilder("state:")).matches("state: .*RecyclerView.*, adapter:null, layout:null, .*"));

        Fragment fragment = new Fragment();
        TextJoiner.logFragment(new StringBuilder("shown "), fragment, "Frag");
        // The log line is the builder's text followed by the fragment's toString, under the tag
        // passed in.
        assertEquals("shown " + fragment, ShadowLog.getLogsForTag("Frag").get(0).msg);
    }
}
