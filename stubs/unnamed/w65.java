// Stand-in for a Google Mobile Ads SDK config holder (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import android.os.Bundle;

public class w65 {
    public final Bundle a = new Bundle();
}
