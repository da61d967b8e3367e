// Stand-in for a Google Mobile Ads SDK adapter entry (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import android.os.Bundle;

public class nc5 {
    public final String a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final Bundle e;

    public nc5(String a, boolean b, boolean c, boolean d, Bundle e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
