// Stands in for AndroidX Lifecycle's CreationExtras.Empty (obfuscated copy).
package unnamed;

public class o10 {
    public static final o10 d = new o10();
}
