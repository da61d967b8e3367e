// Stand-in for a library stream (obfuscated, unidentified): only what AdRequestHolder's attachToStream branch uses.
package unnamed;

public class cy4 {
    public void N0(j54 observer) {
    }
}
