/*
 * Walks text in fixed 4000-character steps, starting each chunk exactly at the index it is given.
 */
package unnamed;

public final class ChunkIterator extends ChunkIteratorBase {

    @Override
    public final int resolveStart(int i) {
        return i;
    }

    @Override
    public final int advanceChunk(int i) {
        // For a 9000-character text the starts are 0, 4000 and 8000; 12000 is not below the
        // length, so -1 ends the walk.
        int next = i + 4000;
        if (next < this.text.length()) {
            return next;
        }
        return -1;
    }

    public ChunkIterator(SplitStrategy splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }
}
