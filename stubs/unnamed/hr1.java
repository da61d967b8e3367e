// Stand-in for androidx DataStore MutablePreferences (CoroutineSuspendLambda 18): only what that branch uses.
package unnamed;

import java.util.Map;

public class hr1 {
    public final Map a;
    public final boolean startFrozen;

    public hr1(Map map, boolean startFrozen) {
        this.a = map;
        this.startFrozen = startFrozen;
    }
}
