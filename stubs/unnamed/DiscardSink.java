// Stand-in for Okio's blackhole sink (TaskRunnable2 6): only what that branch uses.
package unnamed;

public class DiscardSink {
}
