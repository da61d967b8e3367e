/*
 * Receiver for named events that carry either map or JSON data.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventListener {

    void logMap(String name, Map data);

    void logJson(String name, JSONObject data);
}
