// Stand-in for a MediaSourceEventListener entry of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 15 branch uses.
package unnamed;

public class ListenerEntry {
    public int windowIndex;
    public PeriodId periodId;
}
