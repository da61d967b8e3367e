// Stand-in for a Google Mobile Ads SDK signal source interface (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public interface fn0 {
    he1 buildRequest();
}
