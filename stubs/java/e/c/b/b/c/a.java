// Stand-in for the ads SDK's object wrapper interface (not rebuilt); a_2 reads it back from a binder.
package e.c.b.b.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    String DESCRIPTOR = "e.c.b.b.c.a";

    abstract class a_2 extends Binder implements a {
        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local interface of a binder, or null. */
        public static a P1(IBinder binder) {
            return binder == null ? null : (a) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
