// Stand-in for the font request loader of androidx.emoji2 font loading internals (private in the served library): only what DispatchRunnable's kind 7 branch uses.
package unnamed;

public class FontRequestLoader {
    public final Object lock = new Object();
    public Object executor;

    public void load(FontLoadCallback callback) {
    }
}
