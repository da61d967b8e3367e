/*
 * Passes its datastore protobuf source straight to ProtoSerializerBase and adds nothing.
 */
package unnamed;

public final class PreferencesMessageFactory extends ProtoSerializerBase
{
    public PreferencesMessageFactory(androidx.datastore.preferences.protobuf.e source) {super(source);}
}
