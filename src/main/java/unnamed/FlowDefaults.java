/*
 * Reads the flow concurrency property at class load, default 16, bounded 1 to Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int INITIAL_VALUE = 0;

    static {
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
