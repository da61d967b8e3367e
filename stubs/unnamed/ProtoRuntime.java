// Stand-in for Protobuf (the schema registry) of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
}
