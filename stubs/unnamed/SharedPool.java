// Stands in for an unidentified library's shared pool that CommonUtils' static field holds: its kind only.
package unnamed;

public class SharedPool {
    public final int kind;

    public SharedPool(int kind) {
        this.kind = kind;
    }
}
