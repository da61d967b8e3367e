// Stand-in for the empty MessageInfoFactory of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public class SimpleInfoFactory implements InfoFactory {
    public SimpleInfoFactory(int kind, byte marker) {
    }
}
