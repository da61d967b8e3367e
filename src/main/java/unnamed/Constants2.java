/*
 * Builds the shared default Config once, during class initialization.
 */
package unnamed;

public abstract class Constants2 {
    public static final Config DEFAULT_SETTINGS;

    static {
        DEFAULT_SETTINGS = new Config(17, (byte) 0);
        int ignored = StaticConfig.value;
    }
}
