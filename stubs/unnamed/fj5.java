// Stand-in for a Google Mobile Ads SDK result (obfuscated, not served): only what AdRequestHolder's onSelection branch uses.
package unnamed;

public class fj5 {
}
