// Stand-in for a protobuf-lite message builder (FrameLoadAction default): only what that branch uses.
package unnamed;

public class wq5 extends ok6 {
    public wq5(zq5 message) {
        this.b = message;
    }
}
