// Stands in for an obfuscated library value (not served): a type only.
package unnamed;

public class t57 {
}
