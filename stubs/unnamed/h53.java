// Stands in for AndroidX Lifecycle's ViewModel as the obfuscated provider copy returns it: a type only.
package unnamed;

public class h53 {
}
