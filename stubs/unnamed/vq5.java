// Stand-in for a protobuf-lite message attribute (FrameLoadAction 23 and default): only what those branches use.
package unnamed;

public class vq5 {
    public String key = "";

    public String C() {
        return key;
    }
}
