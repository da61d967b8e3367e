// Stand-in for a Google Mobile Ads SDK signal result (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import android.os.Bundle;
import java.util.List;

public class lh3 {
    public lh3(int kind, List list, Bundle bundle, String consentState) {
    }
}
