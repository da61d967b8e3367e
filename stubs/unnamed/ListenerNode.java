// Stands in for Guava AbstractFuture's private Listener node: a type only.
package unnamed;

public class ListenerNode {
}
