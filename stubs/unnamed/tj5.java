// Stand-in for a Datatransport creation context (obfuscated, not served): only what AdRequestHolder's get branch uses.
package unnamed;

import android.content.Context;

public class tj5 {
    public tj5(int kind, Context context, p41 wallClock, p41 monotonicClock) {
    }
}
