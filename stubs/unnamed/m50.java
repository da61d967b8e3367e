// Stand-in for a Datatransport transformer Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class m50 {
    public m50(Object owner) {
    }
}
