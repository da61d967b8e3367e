// Stand-in for a Datatransport SQLite function (obfuscated, not served): only what AdRequestHolder's applyToDatabase branch uses.
package unnamed;

public interface wf0 {
    Object applyToDatabase(Object db);
}
