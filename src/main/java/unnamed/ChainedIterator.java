/*
 * Flattens a multi-value map into one iterator by walking the backing map's value collections in
 * order and yielding every element of each.
 */
package unnamed;

import java.util.Objects;

public final class ChainedIterator extends AbstractIterator {

    public final ValueListIterator outerIterator;

    public AbstractIterator innerIterator;

    public ChainedIterator(MultiValueMap map) {
        super(4);
        Objects.requireNonNull(map);
        outerIterator = ((ValueList) map.backingMap.values()).listIterator(0);
        // Starting with an empty iterator makes the first next() call pull the first collection
        // from the outer iterator.
        innerIterator = EmptyArray.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!innerIterator.hasNext()) {
            // When the current collection runs out, the next one is taken from the outer iterator
            // before reading.
            innerIterator = ((ImmutableCollection2) outerIterator.next()).unmodifiableIterator();
        }
        return innerIterator.next();
    }
}
