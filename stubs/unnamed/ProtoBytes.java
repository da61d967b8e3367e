// Stand-in for ByteString of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's writeBytes branch uses.
package unnamed;

public class ProtoBytes {
}
