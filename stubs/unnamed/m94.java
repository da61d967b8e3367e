// Stand-in for a Google Mobile Ads SDK shared-preferences helper (obfuscated, not served): only what AdRequestHolder's kind 0 / setPublisherOption branch uses.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class m94 {
    public static m94 d;
    private final SharedPreferences prefs;

    public m94(Context context) {
        prefs = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
    }

    public void q(boolean value, String key) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void y(String key) {
        prefs.edit().remove(key).apply();
    }
}
