// Stands in for AppCompat's ViewUtils reflection cache (private fields there).
package unnamed;

import java.lang.reflect.Method;

public final class k63 {
    public static boolean a;
    public static Method b;
}
