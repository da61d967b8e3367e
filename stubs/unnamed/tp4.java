// Stands in for an obfuscated library DI dependency (not served): a type only.
package unnamed;

public class tp4 {
}
