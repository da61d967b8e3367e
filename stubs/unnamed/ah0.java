// Stand-in for a Datatransport provider (obfuscated, not served): only what AdRequestHolder's get branch uses.
package unnamed;

public interface ah0 {
    Object get();
}
