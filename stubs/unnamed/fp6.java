// Stands in for an obfuscated library DI provider (not served): a type only.
package unnamed;

public class fp6 {
}
