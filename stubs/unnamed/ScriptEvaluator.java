// Stands in for gms measurement's internal script evaluator.
package unnamed;

public interface ScriptEvaluator {
    ScriptValue evaluate(ScriptContext context, ScriptValue value);
}
