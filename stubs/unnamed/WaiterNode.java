// Stands in for Guava AbstractFuture's private Waiter node: a type only.
package unnamed;

public class WaiterNode {
}
