// Stands in for gms measurement's internal script callback (called with the context and argument list).
package unnamed;

import java.util.List;

public interface ScriptCallback {
    ScriptValue call(ScriptContext context, List arguments);
}
