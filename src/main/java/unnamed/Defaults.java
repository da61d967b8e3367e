/*
 * Holds one int constant, DEFAULT_VALUE, fixed at 0 during class initialization.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Defaults.class.getClassLoader();
    }
}
