/*
 * Keeps a mutable list of strings whose elements may also be stored as byte slices or raw byte
 * arrays and turned into UTF-8 text when read. get decodes a stored byte element and, when a byte
 * check on it returns 0, writes the string back so later reads skip decoding. remove and set
 * decode the element they return but store nothing. Every change first calls ensureMutable and
 * bumps modCount, except set, which replaces in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class DecodingStringList extends BaseMutableList implements ObservableList, RandomAccess {

    static {
        new DecodingStringList(10).isMutable = false;
    }

    /**
     * Holds String, ByteSlice or byte[] elements. Any other type fails the byte[] cast in get,
     * remove or set.
     */
    public final ArrayList values;

    public DecodingStringList(int capacity) {
        this(new ArrayList(capacity));
    }

    @Override
    public final void register(ByteSlice slice) {
        // Adds the slice undecoded. It is the only way bytes are stored through this class, since
        // add and set cast their element to String.
        ensureMutable();
        this.values.add(slice);
        this.modCount++;
    }

    @Override
    public final void add(int i, Object element) {
        String value = (String) element;
        ensureMutable();
        this.values.add(i, value);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // An ObservableList source is replaced by its getItems list, so elements are copied from
        // that list and not through the source's get.
        if (collection instanceof ObservableList) {
            collection = ((ObservableList) collection).getItems();
        }
        boolean addAll = this.values.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.values.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        String decoded;
        ArrayList list = this.values;
        Object item = list.get(i);
        if (item instanceof String) {
            return (String) item;
        }
        if (item instanceof ByteSlice) {
            ByteSlice slice = (ByteSlice) item;
            Charset UTF_8 = Encodings.UTF_8;
            if (slice.size() == 0) {
                decoded = "";
            } else {
                decoded = new String(slice.bytes, slice.offset(), slice.size(), UTF_8);
            }
            int size = slice.size();
            byte[] bytes = slice.bytes;
            // the decoded string replaces the stored bytes only when the byte check returns 0
            if (androidx.datastore.preferences.protobuf.m.a.E(slice.offset(), size + slice.offset(), bytes) == 0) {
                list.set(i, decoded);
            }
            return decoded;
        }
        byte[] rawBytes = (byte[]) item;
        String text = new String(rawBytes, Encodings.UTF_8);
        // Raw arrays follow the same rule, checked over the whole array. Either way the decoded
        // text is returned.
        if (androidx.datastore.preferences.protobuf.m.a.E(0, rawBytes.length, rawBytes) == 0) {
            list.set(i, text);
            return text;
        }
        return text;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        ArrayList list = this.values;
        // The new capacity must be at least the current size. For example, 3 with 5 stored
        // elements calls invalidArgument and, if that returns, yields null.
        if (i < list.size()) {
            CoroutineErrors.invalidArgument();
            return null;
        }
        ArrayList copy = new ArrayList(i);
        // The copy holds the same element objects, undecoded byte slices included.
        copy.addAll(list);
        return new DecodingStringList(copy);
    }

    public DecodingStringList(ArrayList list) {
        this.values = list;
    }

    @Override
    public final List getItems() {
        return Collections.unmodifiableList(this.values);
    }

    @Override
    public final ObservableList copy() {
        // An immutable list is returned as is, and a mutable one is wrapped in a read-only view
        // over this instance.
        if (!this.isMutable) {
            return this;
        }
        return new ReadOnlyStringListView(this);
    }

    @Override
    public final Object getAt(int index) {
        // Returns the stored element without decoding, so callers may get a ByteSlice or byte[].
        return this.values.get(index);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.values.remove(index);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteSlice) {
            ByteSlice slice = (ByteSlice) removed;
            Charset UTF_8 = Encodings.UTF_8;
            if (slice.size() == 0) {
                return "";
            }
            return new String(slice.bytes, slice.offset(), slice.size(), UTF_8);
        }
        byte[] bytes = (byte[]) removed;
        return new String(bytes, Encodings.UTF_8);
    }

    @Override
    public final Object set(int index, Object element) {
        String value = (String) element;
        ensureMutable();
        // Replacing an element is not a structural change, so modCount stays the same. The old
        // element is decoded only for the return value.
        Object previous = this.values.set(index, value);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSlice) {
            ByteSlice slice = (ByteSlice) previous;
            Charset UTF_8 = Encodings.UTF_8;
            if (slice.size() == 0) {
                return "";
            }
            return new String(slice.bytes, slice.offset(), slice.size(), UTF_8);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, Encodings.UTF_8);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating with the current size as the index.
        return addAll(this.values.size(), collection);
    }

    @Override
    public final int size() {
        return this.values.size();
    }
}
