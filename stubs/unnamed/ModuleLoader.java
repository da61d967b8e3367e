// Stand-in for Google Play services' DynamiteModule (not served; MiscUtils.loadDynamiteModule): no module can be loaded on the host.
package unnamed;

import android.content.Context;

public class ModuleLoader {
    public static final Object defaultPolicy = new Object();

    public static ModuleLoader load(Context context, Object policy, String moduleId) throws Exception {
        throw new Exception("No dynamite module " + moduleId);
    }
}
