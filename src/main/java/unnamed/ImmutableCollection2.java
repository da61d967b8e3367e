/*
 * Base for read-only collections. Every mutating method is final and throws
 * UnsupportedOperationException, so subclasses supply only membership, size, iteration and
 * partial-view reporting. Array export goes through toArray(Object[]). When a subclass exposes a
 * backing array through internalArray, it copies that array's start-to-end slice. Otherwise it
 * walks unmodifiableIterator via copyIntoArray. asImmutableList reuses that same toArray path.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection2 extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * An empty collection returns the shared RegularImmutableList.EMPTY. Otherwise
     * toArray(EMPTY_ARRAY) yields a fresh array exactly size() long, and its length is passed to
     * fromArray as the element count.
     */
    public ImmutableList asImmutableList() {
        if (isEmpty()) {
            ListFactoryTag listFactoryTag = ImmutableList.FACTORY;
            return RegularImmutableList.EMPTY;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        ListFactoryTag listFactoryTag = ImmutableList.FACTORY;
        return ImmutableList.fromArray(array.length, array);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(Object obj);

    /**
     * Writes the elements in iterator order from index i and returns the index after the last one
     * written. For example, i = 2 with three elements fills slots 2, 3 and 4 and returns 5. The
     * caller must leave room for size() slots from i, or an ArrayIndexOutOfBoundsException
     * results.
     */
    public int copyIntoArray(Object[] objArr, int i) {
        Iterator it = unmodifiableIterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    public abstract boolean isPartialView();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // A null array fails here with a NullPointerException before any work is done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // The given array is too small, so a new one of the same runtime type is made. A subclass
        // with a backing array gets its internalArrayStart to internalArrayEnd range copied
        // directly. Otherwise a zero-length copy fixes the component type and is then grown to
        // size. For example, size 3 with an empty String[] skips the first copy and fills a new
        // String[3] through copyIntoArray.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            objArr[size] = null;
        }
        copyIntoArray(objArr, 0);
        return objArr;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public abstract AbstractIterator unmodifiableIterator();

    /**
     * Returning null sends toArray down the iterator path. A subclass that returns an array here
     * must also override internalArrayStart and internalArrayEnd, since the defaults throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }
}
