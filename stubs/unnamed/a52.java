// Stand-in for a Google Mobile Ads SDK future callback (obfuscated, not served): only what AdRequestHolder's onSelection / onFailure branch uses.
package unnamed;

public interface a52 {
    void onSelection(Object result);

    void onFailure(Throwable error);
}
