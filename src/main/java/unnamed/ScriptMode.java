/*
 * Script modes, each with a lowercase label that toString returns instead of the constant name.
 */
package unnamed;

public enum ScriptMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    ScriptMode(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

}
