// Stands in for an obfuscated library DI module (not served): a type only.
package unnamed;

public class zp4 {
}
