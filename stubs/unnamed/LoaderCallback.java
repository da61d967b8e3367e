// Stand-in for the metadata loader callback of androidx.emoji2 font loading internals (private in the served library): only what DispatchRunnable's kind 7 branch uses.
package unnamed;

public interface LoaderCallback {
    void onFailed(Throwable error);
}
