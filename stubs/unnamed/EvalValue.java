// Stands in for Google Analytics for Firebase's internal script value (gms measurement, not served): the
// shared constant values AppUtils.convertEntity and convertToValue answer.
package unnamed;

public class EvalValue {
    public static final EvalValue MISSING = new EvalValue();
    public static final EvalValue NULL = new EvalValue();
    public static final EvalValue NO_STRING = new StringValue("");
}
