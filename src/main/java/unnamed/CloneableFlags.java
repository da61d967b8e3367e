/*
 * Holds two boolean flags and copies itself field by field through Object.clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
    public boolean flagA;
    public boolean flagB;

    @Override
    public final CloneableFlags clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            CoroutineErrors.fail();
            return null;
        }
    }
}
