/*
 * Base for read-only collections. Every mutating Collection method throws
 * UnsupportedOperationException, and iteration and toArray are built on abstract hooks that
 * subclasses implement. A subclass that keeps its elements in a backing array can expose it
 * through internalArray, with start and end indexes, so toArray copies that range directly. A
 * subclass that returns null is filled through copyIntoArray instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Shared zero-length array that toArray() passes on, so the typed overload allocates an
     * Object[] of exactly the needed size.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object element);

    public abstract SeekPoints asList();

    public abstract int copyIntoArray(int offset, Object[] array);

    public abstract boolean isPartialView();

    public abstract AbstractIterator unmodifiableIterator();

    /**
     * Called only when internalArray returns non-null, so a subclass that exposes an array must
     * override both index methods.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        // Example: size 3 with a length-0 array. A backing array, if present, is copied from start
        // to end; otherwise a new length-3 array of the same component type is filled.
        if (array.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            // When the given array is larger, the slot right after the last element is set to
            // null, as the Collection contract asks.
            array[size] = null;
        }
        copyIntoArray(0, array);
        return array;
    }
}
