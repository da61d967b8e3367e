// Stands in for gms measurement's internal map script value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValue extends EvalValue {
    public final Map<String, EvalValue> entries = new LinkedHashMap<>();

    public void put(String key, EvalValue value) {
        entries.put(key, value);
    }
}
