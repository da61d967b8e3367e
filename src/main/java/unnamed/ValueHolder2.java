/*
 * Pairs an int kind with any value, both fixed at construction.
 */
package unnamed;

public final class ValueHolder2 extends AbstractResultBase {
    public final int kind;
    public final Object value;

    public ValueHolder2(int kind, Object value) {
        this.value = value;
        this.kind = kind;
    }
}
