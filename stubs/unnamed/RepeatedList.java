// Stands in for protobuf-lite's Internal.ProtobufList: a repeated field's values.
package unnamed;

public class RepeatedList extends java.util.ArrayList<Object> {
}
