// Stands in for a second obfuscated protobuf-lite copy's GeneratedMessageInfoFactory instance.
package unnamed;

public final class ly6 {
    public static final n47 f = new zs6(0);
}
