/*
 * Lite protobuf message whose dynamicMethod answers requests by number: 1 gives the byte 1, 3 the
 * raw message info, 4 a new empty message, 5 a MessageBuilder and 6 the shared default instance;
 * any other value reaches throw null, which raises NullPointerException.
 */
package unnamed;

public final class VersionedMessage extends GeneratedMessageLite {
    private static final VersionedMessage DEFAULT_INSTANCE = new VersionedMessage();
    private int bitField0_;
    private int version_;
    private Payload payload_;

    static {
        // Registers the default instance at class load so GeneratedMessageLite can look it up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(VersionedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new VersionedMessage();
            }
            return new ProtoRawInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.ENUM_VERIFIER, ""});
        }
        return (byte) 1;
    }

}
