// Stand-in for CodedOutputStream of protobuf-lite internals as the DataStore copy uses them (datastore not served): only what MultiRoleHolder's kind 5 branch uses.
package androidx.datastore.preferences.protobuf;

public class d {
    public Object a;

    public void G(int fieldNumber, int wireType) {
    }

    public void u(int fieldNumber, unnamed.ProtoBytes value) {
    }
}
