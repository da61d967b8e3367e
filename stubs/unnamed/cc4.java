// Stand-in for a Google Mobile Ads mediation init callback (obfuscated, not served): only what AdRequestHolder's onInitializeSuccess branch uses.
package unnamed;

import android.os.RemoteException;

public class cc4 {
    public void c() throws RemoteException {
    }
}
