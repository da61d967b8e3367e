/*
 * A window of length elements over another FixedList, starting offset elements into it; reads,
 * bounds and nested sublists are translated to the original and share its backing array, so no
 * elements are copied.
 */
package unnamed;

public final class ListSubListView extends FixedList {
    public final FixedList original;
    public final transient int offset;
    public final transient int length;

    public ListSubListView(FixedList original, int i, int i2) {
        this.original = original;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int endOffset() {
        return this.original.startOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        AdHelper.checkElementIndex(i, this.length);
        // The index is checked against length and then shifted by offset; with offset 3, get(0)
        // reads original.get(3).
        return this.original.get(i + this.offset);
    }

    @Override
    public final int startOffset() {
        return this.original.startOffset() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.original.getBackingArray();
    }

    @Override
    public final FixedList subList(int i, int i2) {
        AdHelper.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Nested ranges are rebased onto the original: subList(1, 2) of a view at offset 3 becomes
        // original.subList(4, 5).
        return this.original.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
