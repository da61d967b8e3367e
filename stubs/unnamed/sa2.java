// Stand-in for a library stream attach callback (obfuscated, unidentified): only what AdRequestHolder's attachToStream branch uses.
package unnamed;

public interface sa2 {
    void attachToStream(Object stream);
}
