// Stand-in for the Datatransport priority Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public enum e42 {
    DEFAULT
}
