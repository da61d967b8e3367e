// Stand-in for a Datatransport SQLite store callback (obfuscated, not served): only what AdRequestHolder's applyToDatabase branch uses.
package unnamed;

public class n67 {
}
