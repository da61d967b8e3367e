// Stand-in for a Google Mobile Ads mediation initialize listener (obfuscated, not served): only what AdRequestHolder's onInitializeSuccess branch uses.
package unnamed;

public interface jw1 {
    void onInitializeSuccess();
}
