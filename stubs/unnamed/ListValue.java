// Stands in for gms measurement's internal list script value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListValue extends EvalValue {
    public final List<EvalValue> items = new ArrayList<>();

    public void add(EvalValue value) {
        items.add(value);
    }
}
