// Stands in for an obfuscated library consumer (not served).
package unnamed;

public class hx4 {
    public void d(t57 value) {
    }
}
