// Stands in for gms measurement's internal script error value.
package unnamed;

public class ErrorValue extends ScriptValue {
}
