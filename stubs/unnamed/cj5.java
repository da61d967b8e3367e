// Stands in for a second obfuscated protobuf-lite copy's CompositeMessageInfoFactory.
package unnamed;

public class cj5 {
    public final n47[] factories;

    public cj5(n47[] factories) {
        this.factories = factories;
    }
}
