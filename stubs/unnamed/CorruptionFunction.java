// Stand-in for a DataStore ReplaceFileCorruptionHandler producer (datastore not served): only what MultiRoleHolder's corruption branch uses.
package unnamed;

public interface CorruptionFunction {
    Object invoke(Object exception);
}
