/*
 * Callback for events carrying a JSON object or a string payload, plus a failure message.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventListener {
    void onFailure(String str);

    void onJsonEvent(String str, JSONObject jSONObject);

    void onStringEvent(String str, String str2);
}
