// Stands in for an obfuscated library immutable list (not served).
package unnamed;

public class n06 extends k16 {
    public final Object[] items;

    public n06(Object[] items) {
        this.items = items;
    }
}
