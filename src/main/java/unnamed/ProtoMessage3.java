/*
 * A lite protobuf message with one shared default instance, which is registered with the base
 * class when the class loads. newInstance answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoLiteMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0_;
    private PubKeyData pubKey_;
    private NonceData nonce_;

    // Dispatches on the runtime's method selector (one-based).
    @Override
    public final Object newInstance(int methodToInvoke) {
        // Selector 1 yields byte 1, 3 the raw message info, 4 a new message, 5 a builder and 6 the
        // default. Selector 2 and any unlisted value throw a NullPointerException through throw
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] rawArgs = new Object[] {"", "", ""};
                return new ProtoRawInfo2(DEFAULT_INSTANCE, "", rawArgs);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }
}
