// Stand-in for GeneratedMessageInfoFactory of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 1 branch uses.
package unnamed;

public final class GeneratedInfoFactory implements InfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();
}
