// Stand-in for the ads SDK's client (not rebuilt), whose remote calls may throw; j holds the process's flags in f.
package e.c.b.b.e.a;

import android.os.RemoteException;

import e.c.b.b.c.a;

public class ys2 {
    public static final ys2 j = new ys2();

    public final z2 f = new z2();

    public void l1(uc listener) throws RemoteException {
    }

    public void b() throws RemoteException {
    }

    public void o2(String appId, a context) throws RemoteException {
    }
}
