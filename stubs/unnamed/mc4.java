// Stands in for Play Billing's internal immutable list (obfuscated zzai): a copy of the product list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class mc4 extends ArrayList {
    public static mc4 s(List list) {
        mc4 copy = new mc4();
        copy.addAll(list);
        return copy;
    }
}
