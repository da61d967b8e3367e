// Stands in for gms measurement's internal named list script value.
package unnamed;

import java.util.List;

public class NamedListValue extends EvalValue {
    public final List items;
    public final String name;

    public NamedListValue(List items, String name) {
        this.items = items;
        this.name = name;
    }
}
