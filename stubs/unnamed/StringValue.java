// Stands in for gms measurement's internal string script value.
package unnamed;

public class StringValue extends EvalValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
