// Stand-in for Media3 SeiReader (library internal as copied): only what MultiRoleHolder's consume branch uses.
package unnamed;

public class SeiPayloadReader {
    public Object outputs = new TrackOutputSink[0];
}
