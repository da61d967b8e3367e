/*
 * Declares a one-argument object mapping, with equals redeclared from Object.
 */
package unnamed;

public interface Mapper {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
