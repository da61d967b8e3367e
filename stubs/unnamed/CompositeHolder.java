// Stand-in for CompositeMessageInfoFactory of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public class CompositeHolder {
    public final InfoFactory[] factories;

    public CompositeHolder(int kind, InfoFactory[] factories) {
        this.factories = factories;
    }
}
