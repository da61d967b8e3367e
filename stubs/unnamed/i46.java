// Stand-in for a Google Mobile Ads SDK combined future (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class i46 extends he1 {
    public Object p;

    public i46(p06 futures, boolean b1, boolean b2) {
    }

    public void v() {
    }
}
