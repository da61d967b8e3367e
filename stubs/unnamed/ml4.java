// Stand-in for a Google Mobile Ads SDK executor (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class ml4 {
}
