// Stand-in for AbstractMessageLite of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's writeMessage branch uses.
package androidx.datastore.preferences.protobuf;

public class a {
}
