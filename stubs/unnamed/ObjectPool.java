// Stands in for an unidentified library object pool that AppUtils' static fields hold: its capacity only.
package unnamed;

public class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
