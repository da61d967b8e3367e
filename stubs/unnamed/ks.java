// Stands in for Kotlin reflection's ClassReference (obfuscated copy): the Java class and the simple-name table.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ks {
    public static final Map b = new HashMap();
    public final Class a;

    public ks(Class a) {
        this.a = a;
    }
}
