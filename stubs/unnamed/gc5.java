// Stand-in for a Google Mobile Ads SDK builder (obfuscated, not served): only what AdRequestHolder's kind 6 constructor branch uses.
package unnamed;

public class gc5 {
    public Object b;
}
