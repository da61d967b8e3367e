// Stand-in for a Datatransport context holder (obfuscated, not served): only what AdRequestHolder's get branch uses.
package unnamed;

public class q60 {
    public Object a;
}
