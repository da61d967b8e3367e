// Stand-in for a fetched config of Firebase Remote Config personalization (not served): only what DispatchRunnable's kind 3 branch uses.
package unnamed;

import org.json.JSONObject;

public class FetchedConfig {
    public JSONObject personalizationMetadata = new JSONObject();
    public JSONObject configs = new JSONObject();
}
