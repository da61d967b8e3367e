// Stand-in for a Datatransport lazy provider Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public interface l62 {
    Object get();
}
