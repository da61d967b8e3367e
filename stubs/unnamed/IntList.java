// Stands in for protobuf-lite's IntArrayList: a repeated int field.
package unnamed;

public class IntList extends RepeatedList {
    public void addInt(int value) {
        add(value);
    }
}
