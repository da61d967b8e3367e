// Stands in for a second obfuscated protobuf-lite copy's static initializer holder.
package unnamed;

public final class g17 {
    public static final int a = 0;
}
