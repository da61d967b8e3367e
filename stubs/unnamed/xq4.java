// Stands in for an obfuscated library DI provider (not served).
package unnamed;

public class xq4 {
    public xq4(zp4 module, int kind) {
    }
}
