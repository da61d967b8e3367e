/*
 * Lite message type whose default instance is created and registered at class load and then served
 * by dynamicMethod.
 */
package unnamed;

public final class ProtoMessage7 extends LiteMessage {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int bitField;
    private NestedMessage nested;

    static {
        ProtoMessage7 message = new ProtoMessage7();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ProtoMessage7.class, message);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one: 0 gives the byte 1, 2 the raw message info, 3 a
        // new instance, 4 a builder on the default instance, 5 the default instance, and any other
        // code throws a NullPointerException.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new ProtoMessage7();
            }
            if (ordinal == 4) {
                return new ProtoNewBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        Object[] objArr = {"", ""};
        ProtoMessage7 defaultInstance = DEFAULT_INSTANCE;
        return new ProtoRawInfo2(defaultInstance, "", objArr);
    }
}
