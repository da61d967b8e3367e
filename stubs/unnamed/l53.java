// Stands in for AndroidX Lifecycle's ViewModelStore (obfuscated copy): a type only.
package unnamed;

public class l53 {
}
