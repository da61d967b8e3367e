// Stands in for protobuf-lite's UnknownFieldSetLite: fields the schema does not know, by tag.
package unnamed;

import java.util.ArrayList;

public class UnknownFieldSet {
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public static UnknownFieldSet create() {
        return new UnknownFieldSet();
    }

    /**
     * No mutability check, unlike UnknownFieldSetLite, which throws once the set is made
     * immutable.
     */
    public void storeField(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
