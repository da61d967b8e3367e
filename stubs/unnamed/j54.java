// Stand-in for a library stream observer (obfuscated, unidentified): only what AdRequestHolder's attachToStream branch uses.
package unnamed;

public class j54 {
}
