// Stand-in for a Firebase Sessions session event Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class hj2 {
}
