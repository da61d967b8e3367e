// Stand-in for a Datatransport encoding Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class nj0 {
    public final String name;

    public nj0(String name) {
        this.name = name;
    }
}
