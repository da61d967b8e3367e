/*
 * Declares a single count() accessor for types reporting a count.
 */
package unnamed;

public interface Countable {
    int count();
}
