// Stands in for an obfuscated library source (not served): a type only.
package unnamed;

public class rh3 {
}
