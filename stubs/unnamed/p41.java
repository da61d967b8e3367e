// Stand-in for a Datatransport clock (obfuscated, not served): only what AdRequestHolder's get branch uses.
package unnamed;

public class p41 {
    public p41(int kind) {
    }
}
