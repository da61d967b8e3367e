/*
 * Adds nothing to its base class beyond passing it the given proto object.
 */
package unnamed;

public final class ProtoPrefsSerializer extends ProtoSerializerBase {
    public ProtoPrefsSerializer(androidx.datastore.preferences.protobuf.e proto) {
        super(proto);
    }
}
