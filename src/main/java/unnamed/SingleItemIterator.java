/*
 * Iterator over exactly one element, where hasNext stays true until the first next call.
 */
package unnamed;

public final class SingleItemIterator extends AbstractIterator {
    public final Object item;
    public boolean consumed;

    public SingleItemIterator(Object element) {
        super(3);
        item = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return item;
        }
        // Later calls report through ErrorLogger.noSuchElement and, if that returns, yield null.
        ErrorLogger.noSuchElement();
        return null;
    }
}
