// Stands in for Kotlin's Reflection.getOrCreateKotlinClass (obfuscated copy).
package unnamed;

public final class y92 {
    public static ks a(Class javaClass) {
        return new ks(javaClass);
    }
}
