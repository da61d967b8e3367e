// Stands in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated copy): a type only.
package unnamed;

public class k53 {
}
