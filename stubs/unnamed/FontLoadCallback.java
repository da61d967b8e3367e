// Stand-in for the font load callback of androidx.emoji2 font loading internals (private in the served library): only what DispatchRunnable's kind 7 branch uses.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback {
    public FontLoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
    }
}
