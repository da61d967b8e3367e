// Stands in for an obfuscated library engine class (not served): a type only.
package unnamed;

public class gd4 {
}
