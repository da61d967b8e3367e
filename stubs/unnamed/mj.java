// Stand-in for a Play services GmsClient base (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

public class mj {
    public Object t() {
        return null;
    }
}
