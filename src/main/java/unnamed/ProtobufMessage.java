/*
 * Message type whose dispatchMethod answers requests by ordinal: a fixed byte result, message
 * layout info, a new instance, a builder bound to the default instance, the shared default
 * instance, or the parser. The static block registers the default instance with ProtoLiteBase when
 * the class loads.
 */
package unnamed;

public final class ProtobufMessage extends ProtoLiteBase {
    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    private static volatile ProtoSchema PARSER;
    private int flags_;
    private long startTime_;
    private long endTime_;
    private long durationMicros_;

    @Override
    public final Object dispatchMethod(int i, ProtoLiteBase message) {
        ProtoSchema protoDefaultParser;
        // Ordinals not listed, 1 among them, reach the default branch and throw a
        // NullPointerException.
        switch (ProtoUtil.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtobufMessage();
            case 4:
                return new ProtobufMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // under concurrent first calls, and skips the lock once it is set.
                protoDefaultParser = PARSER;
                if (protoDefaultParser == null) {
                    synchronized (ProtobufMessage.class) {
                        protoDefaultParser = PARSER;
                        if (protoDefaultParser == null) {
                            protoDefaultParser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = protoDefaultParser;
                        }
                    }
                }
                return protoDefaultParser;
            default:
                throw null;
        }
    }

    static {
        ProtoLiteBase.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }
}
