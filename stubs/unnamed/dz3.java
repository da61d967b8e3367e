// Stand-in for the Google Mobile Ads SDK flag store (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class dz3 {
    public static final dz3 e = new dz3();
    public final Flags c = new Flags();

    public static class Flags {
        /** Every flag reads as off. */
        public Object a(i64 flag) {
            return Boolean.FALSE;
        }
    }
}
