/*
 * An IndexedIterator backed by an array. EMPTY wraps a zero-length array.
 */
package unnamed;

public final class EmptyArray extends IndexedIterator
{
    public static final EmptyArray EMPTY = new EmptyArray(new Object[0]);
    public final Object[] values;


    public EmptyArray(Object[] ar) {super(0, 0); this.values = ar;}

    /**
     * Reads the array directly, so any index on EMPTY throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object get(int i) {return this.values[i];}
}
