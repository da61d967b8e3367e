/*
 * Error record with a code, message, domain and optional cause, which can be turned into an
 * AdErrorParcel or into JSON. toString prints that JSON indented by two spaces.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorInfo {
    public final String domain;
    public final int code;
    public final String message;
    public final ErrorInfo cause;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public final AdErrorParcel toStatus() {
        AdErrorParcel causeStatus;
        if (this.cause == null) {
            causeStatus = null;
        } else {
            ErrorInfo cause = this.cause;
            // Only one level of cause is carried over: the cause's own cause is passed as null
            // here.
            causeStatus = new AdErrorParcel(cause.code, cause.message, cause.domain, null, null);
        }

        return new AdErrorParcel(this.code, this.message, this.domain, causeStatus, null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.code);
        json.put("Message", this.message);
        json.put("Domain", this.domain);
        if (this.cause == null) {
            // A missing cause is written as the text "null" rather than JSON null, so the Cause
            // key is always present.
            json.put("Cause", "null");
        } else {
            // Recurses, so the JSON holds the whole cause chain, unlike toStatus.
            json.put("Cause", this.cause.toJson());
        }

        return json;
    }

    public String toString() {
        String result;
        try {
            result = this.toJson().toString(2);
        } catch (JSONException e) {
            // toString does not throw on a JSON failure; it returns this fixed message instead.
            result = "Error forming toString output.";
        }

        return result;
    }
}
