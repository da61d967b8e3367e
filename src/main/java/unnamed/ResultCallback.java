/*
 * Single-method callback receiving a source object together with an untyped parameter map.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback {
    void onResult(Object source, Map params);
}
