// Stand-in for MessageInfoFactory of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public interface InfoFactory {
}
