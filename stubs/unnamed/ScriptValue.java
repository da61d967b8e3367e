// Stands in for gms measurement's internal script value base (the copied array helpers in CommonUtils): its truth value only.
package unnamed;

public class ScriptValue {
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }
}
