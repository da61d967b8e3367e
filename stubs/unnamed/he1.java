// Stand-in for a Google Mobile Ads SDK future (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class he1 {
}
