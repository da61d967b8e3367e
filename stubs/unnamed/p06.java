// Stand-in for an immutable list of the Google Mobile Ads SDK (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class p06 extends ArrayList {
    /** The empty list (WindowHolder kind-less keyhole branch). */
    public static final n06 b = new n06(new Object[0]);

    public static k16 z(int size, Object[] elements) {
        return size == 0 ? b : new n06(java.util.Arrays.copyOf(elements, size));
    }

    public static p06 x(List list) {
        p06 copy = new p06();
        copy.addAll(list);
        return copy;
    }
}
