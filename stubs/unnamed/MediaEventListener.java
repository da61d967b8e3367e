// Stand-in for MediaSourceEventListener of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 15 branch uses.
package unnamed;

public interface MediaEventListener {
    void onMediaEvent(int windowIndex, PeriodId periodId, MediaLoadInfo info);
}
