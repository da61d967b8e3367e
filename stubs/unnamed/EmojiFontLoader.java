// Stand-in for the font loader of androidx.emoji2 font loading internals (private in the served library): only what DispatchRunnable's kind 7 branch uses.
package unnamed;

public class EmojiFontLoader {
    public android.content.Context context;
}
