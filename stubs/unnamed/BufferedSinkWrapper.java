// Stand-in for Okio's RealBufferedSink (TaskRunnable2 6): only what that branch uses.
package unnamed;

public class BufferedSinkWrapper {
    public final DiscardSink sink;

    public BufferedSinkWrapper(DiscardSink sink) {
        this.sink = sink;
    }
}
