// Stand-in for a Datatransport schedule callback Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class o82 {
    public o82(int kind) {
    }
}
