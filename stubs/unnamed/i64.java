// Stand-in for a Google Mobile Ads SDK flag (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public class i64 {
}
