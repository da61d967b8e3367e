/*
 * Lite message with status and timestamp fields; the static initializer builds and registers its
 * shared default instance.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite {

    private int status_;
    private long timestamp_;

    private static final LiteMessage DEFAULT_INSTANCE;

    @Override
    public final Object invokeMethod(int method) {
        // Method codes 1, 3, 4, 5 and 6 return the byte 1, raw info, a new instance, a builder and
        // the default; every other code, 2 included, reaches throw null and raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                String info = "";
                return new ProtoRawInfo2(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new LiteMessage();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        LiteMessage litemessage = new LiteMessage();
        DEFAULT_INSTANCE = litemessage;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, litemessage);

    }
}
