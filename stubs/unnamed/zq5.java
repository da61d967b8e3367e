// Stand-in for a protobuf-lite generated message with a map field (FrameLoadAction default): only what that branch uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class zq5 {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object r() {
        return new wq5(this);
    }

    public Map<Object, Object> A() {
        return map;
    }

    public Map<Object, Object> D() {
        return map;
    }
}
