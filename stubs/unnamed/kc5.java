// Stand-in for the Google Mobile Ads SDK adapter source (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class kc5 {
    public Object b;

    public p16 a(String requestId, String adUnitId) {
        return p16.g;
    }

    public p16 i(String adUnitId) {
        return p16.g;
    }
}
