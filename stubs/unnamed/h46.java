// Stand-in for a Google Mobile Ads SDK future combiner (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class h46 {
    public h46(i46 future, lh3 result, ml4 executor) {
    }
}
