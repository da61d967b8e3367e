/*
 * Presents the slice values[start, end) of an int array as a fixed-size, writable List of Integer
 * without copying it. Reads box each int and set unboxes into the same array, so a change shows
 * through every window that shares the array. Searches, equality, hashing and text scan only the
 * slice, and subList makes a narrower window over the same array. The code relies on the slice
 * never being empty: isEmpty is hard-wired to false and toString reads the first element
 * unconditionally, which is why subList hands out an empty list rather than an empty window.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayWindow extends AbstractList implements RandomAccess, Serializable {
    /**
     * Shared backing array; the constructor stores the reference, so the window and its caller see
     * each other's writes.
     */
    public final int[] values;
    /**
     * Inclusive start and exclusive end of the slice in values; size is end - start.
     */
    public final int start;
    public final int end;

    public IntArrayWindow(int[] values, int from, int to) {
        this.values = values;
        this.start = from;
        this.end = to;
    }

    public boolean contains(Object object) {
        boolean result;
        // Linear scan of the slice; anything that is not an Integer, including null, is never
        // contained.
        if (object instanceof Integer) {
            int toLocate = (Integer)object;
            int fromForward = this.start;

            boolean found;
            while(true) {
                if (fromForward >= this.end) {
                    found = false;
                    break;
                }

                if (this.values[fromForward] == toLocate) {
                    found = true;
                    break;
                }

                ++fromForward;
            }

            if (found) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public boolean equals(Object object) {
        boolean result;
        if (object == this) {
            result = true;
        } else if (object instanceof IntArrayWindow) {
            IntArrayWindow lhs = (IntArrayWindow)object;
            int lhsEnd = lhs.end;
            int lhsStart = lhs.start;
            int end = this.end;
            int start = this.start;
            int length = end - start;
            if (lhsEnd - lhsStart != length) {
                return false;
            }

            int i = 0;

            while(true) {
                if (i >= length) {
                    return true;
                }

                if (this.values[start + i] != lhs.values[lhsStart + i]) {
                    break;
                }

                ++i;
            }

            result = false;
        } else {
            // Other objects fall back to AbstractList.equals, which compares element by element
            // against any List.
            result = super.equals(object);
        }

        return result;
    }

    public Object get(int index) {
        // The index is checked against the slice size, not the array, and then shifted by start;
        // with start 2 and end 5, get(1) reads values[3] and get(3) throws
        // IndexOutOfBoundsException.
        java.util.Objects.checkIndex(index, this.end - this.start);
        return this.values[this.start + index];
    }

    public int hashCode() {
        int index = this.start;
        int result = 1;

        while(true) {
            int end = this.end;
            if (index >= end) {
                return result;
            }

            // Same formula as List.hashCode over Integer elements, so the hash agrees with any
            // equal List.
            result = result * 31 + Integer.hashCode(this.values[index]);
            ++index;
        }
    }

    public int indexOf(Object object) {
        if (object instanceof Integer) {
            int toLocate = (Integer)object;
            int fromForward = this.start;
            int index = -1;
            int to = fromForward;

            while(true) {
                // Resets the candidate to -1 on each pass; only a match sets it to the array
                // position before leaving the loop.
                fromForward = index;
                if (to >= this.end) {
                    break;
                }

                if (this.values[to] == toLocate) {
                    fromForward = to;
                    break;
                }

                ++to;
            }

            if (fromForward >= 0) {
                // Converts the array position back to a window index; with values {5,7,9,7}, start
                // 1 and end 4, indexOf(7) finds position 1 and returns 0.
                return fromForward - this.start;
            }
        }

        return -1;
    }

    public boolean isEmpty() {
        return false;
    }

    public int lastIndexOf(Object object) {
        if (object instanceof Integer) {
            int toLocate = (Integer)object;
            // Scans backward from the last slice element; in the same example lastIndexOf(7) finds
            // position 3 and returns 2.
            int to = this.end - 1;

            while(true) {
                if (to < this.start) {
                    // Moving past start means not found; -1 is a safe marker because array
                    // positions are never negative.
                    to = -1;
                    break;
                }

                if (this.values[to] == toLocate) {
                    break;
                }

                --to;
            }

            if (to >= 0) {
                return to - this.start;
            }
        }

        return -1;
    }

    public Object set(int index, Object element) {
        java.util.Objects.checkIndex(index, this.end - this.start);
        index = this.start + index;
        int[] values = this.values;
        int prev = values[index];
        // Unboxing throws ClassCastException for a non-Integer and NullPointerException for null.
        // The size never changes, and add and remove keep AbstractList's unsupported behaviour.
        values[index] = (Integer)element;
        return prev;
    }

    public int size() {
        return this.end - this.start;
    }

    public Spliterator spliterator() {
        // Spliterator over the same array range, with no copy; the 0 adds no extra
        // characteristics.
        return Spliterators.spliterator(this.values, this.start, this.end, 0);
    }

    public List subList(int fromIndex, int toIndex) {
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, this.end - this.start);
        // An empty range returns the shared empty list, which keeps every window non-empty.
        if (fromIndex == toIndex) {
            List empty = Collections.emptyList();
            return empty;
        } else {
            return new IntArrayWindow(this.values, this.start + fromIndex, this.start + toIndex);
        }
    }

    public String toString() {
        int start = this.start;
        int end = this.end;
        // Reserves about five characters per element; the builder grows if that is too little.
        StringBuilder sb = new StringBuilder((end - start) * 5);
        sb.append('[');
        sb.append(this.values[this.start]);
        ++start;

        while(start < end) {
            sb.append(", ");
            sb.append(this.values[start]);
            ++start;
        }

        sb.append(']');
        return sb.toString();
    }
}
