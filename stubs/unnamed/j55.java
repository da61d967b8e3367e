// Stand-in for the Google Mobile Ads SDK logger (obfuscated, not served): only what AdRequestHolder's buildRequest / onInitializeSuccess branch uses.
package unnamed;

import android.util.Log;

public final class j55 {
    private j55() {
    }

    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
