// Stands in for Guava's AbstractFuture (its atomic helper's hooks in AppUtils take it): a type only.
package unnamed;

public class FutureBase {
}
