// Stands in for gms measurement's internal number script value.
package unnamed;

public class NumberValue extends EvalValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
