// Stands in for an obfuscated library immutable list (not served).
package unnamed;

public class k16 {
}
