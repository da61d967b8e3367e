// Stand-in for a library response parser handed to a pooled source (MiscUtils.createSource), and for Firebase datatransport's LogResponse parsing: only what they use.
package unnamed;

public interface ResponseParser {
    /** Firebase datatransport LogResponse: how long to wait before the next upload. */
    final class Result {
        public long waitMillis;
    }

    /** Reads a LogResponse JSON body; its "nextRequestWaitMillis" becomes waitMillis (0 when absent). */
    static Result parse(java.io.BufferedReader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        Result result = new Result();
        try {
            result.waitMillis = new org.json.JSONObject(text.toString()).optLong("nextRequestWaitMillis");
        } catch (org.json.JSONException e) {
            result.waitMillis = 0L;
        }
        return result;
    }
}
