// Stand-in for Media3 CeaUtil (library internal as copied): only what MultiRoleHolder's consume branch uses.
package unnamed;

public final class SeiUtil {
    private SeiUtil() {
    }

    /**
     * Writes nothing, unlike Media3's CeaUtil, which parses caption messages from the buffer into
     * the outputs.
     */
    public static void consume(long timeUs, ParsableBuffer buffer, TrackOutputSink[] outputs) {
    }
}
