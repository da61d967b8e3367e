// Stands in for Lottie's network cache provider holder (obfuscated, internal): the context it caches under.
package unnamed;

import android.content.Context;

public class s81 {
    public Context a;
}
