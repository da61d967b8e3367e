// Stand-in for a Datatransport event Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class qg {
    public qg(Object payload, e42 priority, Object productData) {
    }
}
