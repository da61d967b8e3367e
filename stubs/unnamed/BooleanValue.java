// Stands in for gms measurement's internal boolean script value.
package unnamed;

public class BooleanValue extends EvalValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }
}
