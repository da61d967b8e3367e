/*
 * Holds a final AbstractResultBase as delegate and adds no behavior of its own.
 */
package unnamed;

public final class ValueHolder extends HolderBase {
    public final AbstractResultBase delegate;
    public ValueHolder(AbstractResultBase abstractResultBase) {
        this.delegate = abstractResultBase;
    }
}
