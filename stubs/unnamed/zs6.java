// Stands in for a second obfuscated protobuf-lite copy's fallback message info factory.
package unnamed;

public class zs6 implements n47 {
    public final int kind;

    public zs6(int kind) {
        this.kind = kind;
    }
}
