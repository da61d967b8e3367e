// Stands in for protobuf-lite's GeneratedMessageInfoFactory / empty factory (obfuscated copy).
package unnamed;

public class aw0 implements zo1 {
    public static final aw0 b = new aw0(0);
    public final int kind;

    public aw0(int kind) {
        this.kind = kind;
    }
}
