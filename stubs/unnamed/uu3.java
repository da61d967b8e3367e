// Stands in for the owner passed with a file to a library file supplier (obfuscated library class, not served): a type only.
package unnamed;

public class uu3 {
}
