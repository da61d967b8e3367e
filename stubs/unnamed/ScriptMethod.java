// Stands in for gms measurement's internal script function value.
package unnamed;

import java.util.List;

public abstract class ScriptMethod extends ScriptValue {
    public abstract ScriptValue call(ScriptContext context, List arguments);
}
