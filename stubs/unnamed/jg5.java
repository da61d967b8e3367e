// Stand-in for the Google Mobile Ads SDK signal source (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import android.os.Bundle;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

public class jg5 {
    public ml4 a;
    public kc5 c;
    public Config e;
    public w65 h;
    public String i;

    public void a(List list, Map map) {
    }

    public Object c(String id, List mappings, Bundle extras, boolean b1, boolean b2) {
        return null;
    }

    public static class Config {
        public String g;
        public JSONArray w;
        public Request d;
    }

    public static class Request {
        public Bundle m;
    }
}
