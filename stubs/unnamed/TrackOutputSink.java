// Stand-in for Media3 TrackOutput (library internal as copied): only what MultiRoleHolder's consume branch uses.
package unnamed;

public interface TrackOutputSink {
}
