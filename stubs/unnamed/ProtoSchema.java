// Stand-in for Schema of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's writeMessage branch uses.
package unnamed;

public interface ProtoSchema {
    void writeTo(Object message, Object writer);
}
