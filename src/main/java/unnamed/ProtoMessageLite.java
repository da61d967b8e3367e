/*
 * Protobuf-lite style message with two list fields, whose dispatch method answers the base class
 * by method code: initialization state, schema info, default instance, new instance, builder or a
 * shared parser built lazily.
 */
package unnamed;

public final class ProtoMessageLite extends ProtoLiteBase {
    private ProtoList items = ProtoArrayList.EMPTY;
    /**
     * Starts as the same empty list object as items.
     */
    private ProtoList secondaryItems = items;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoMessageLite();
        ProtoLiteBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoLiteBase arg) {
        // Method codes are first mapped to ordinals; ordinal 0 returns the byte 1.
        switch (Utils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        ""
                };
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ArchProtoUtil(DEFAULT_INSTANCE);
            case 6:
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: reading the volatile PARSER outside the lock skips
                    // synchronization once it is built, and the second read inside the lock stops
                    // two threads from each building a parser.
                    synchronized (ProtoMessageLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any unlisted ordinal ends in a NullPointerException from throw null.
        throw null;
    }

    private static volatile ProtoSchema PARSER;
}
