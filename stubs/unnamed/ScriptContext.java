// Stands in for gms measurement's internal script evaluation context: the evaluator it carries.
package unnamed;

public class ScriptContext {
    public Object evaluator;
}
