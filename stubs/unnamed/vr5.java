// Stand-in for a Google Mobile Ads mediation adapter (obfuscated, not served): only what AdRequestHolder's onInitializeSuccess branch uses.
package unnamed;

public class vr5 {
    public Object b;
}
