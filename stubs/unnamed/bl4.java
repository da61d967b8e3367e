// Stand-in for the Google Mobile Ads SDK consent info (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class bl4 {
    public String e;
    public Object g;

    public boolean b() {
        return false;
    }
}
