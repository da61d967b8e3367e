package unnamed;

public abstract class FlowDefaults {
    public static final int INITIAL_VALUE = 0;

    static {
        CollectionUtils.getSystemLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
