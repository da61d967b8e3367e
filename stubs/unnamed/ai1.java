// Stands in for protobuf-lite's CompositeMessageInfoFactory (obfuscated copy).
package unnamed;

public class ai1 {
    public zo1[] a;
}
