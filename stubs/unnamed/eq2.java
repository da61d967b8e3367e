// Stand-in for a protobuf-lite/DataStore value type compared by identity (FrameLoadAction 21): only what that branch uses.
package unnamed;

public class eq2 {
}
