/*
 * Holds the channel buffer default, read once at class load from a system property, else 64.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {
    public static final int DEFAULT_BUFFER;
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    static {
        DEFAULT_BUFFER = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
