// Stands in for Guava's Supplier as Suppliers.memoize handles it (copied in CommonUtils.wrapSerializable).
package unnamed;

public interface ObjectWrapper {
}
