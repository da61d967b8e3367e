/*
 * Final subclass of the datastore protobuf j type, with no members.
 */
package unnamed;

public final class PreferencesMessageWrapper extends androidx.datastore.preferences.protobuf.j {
}
