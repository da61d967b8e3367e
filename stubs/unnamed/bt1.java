// Stands in for Play Billing's QueryProductDetailsParams (obfuscated internals): built from its builder.
package unnamed;

public class bt1 {
    public final Object builder;

    public bt1(Object builder) {
        this.builder = builder;
    }
}
