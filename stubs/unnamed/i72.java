// Stands in for Play Billing's QueryProductDetailsParams.Product (obfuscated internals): its product type.
package unnamed;

public class i72 {
    public String b;
}
