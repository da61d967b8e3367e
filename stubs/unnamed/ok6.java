// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (FrameLoadAction default): only what that branch uses.
package unnamed;

public class ok6 {
    public Object b;

    public void b() {
    }

    public Object c() {
        return b;
    }
}
