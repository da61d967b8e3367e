// Stand-in for the Datatransport transport factory Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public interface ky2 {
}
