// Stand-in for Internal of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public final class ProtoInternal {
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    private ProtoInternal() {
    }
}
