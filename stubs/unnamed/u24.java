// Stands in for an obfuscated library sender (not served): its entry count.
package unnamed;

public class u24 {
    public int a;
}
