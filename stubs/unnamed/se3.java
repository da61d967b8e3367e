// Stand-in for a Play services binder proxy base (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

import android.os.IBinder;

public class se3 {
    public IBinder b;
    public String c;
}
