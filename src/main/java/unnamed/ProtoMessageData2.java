/*
 * Protobuf-lite message with an optional sub-message and a bytes field; bitField0 marks their
 * presence, with bit 1 for the sub-message and bit 2 for the data. dispatchMethod answers the
 * runtime's requests by index, returning initialization status, schema info, a new instance, a
 * builder, the default instance or a shared parser.
 */
package unnamed;

public final class ProtoMessageData2 extends ProtoLiteBase {
    private static volatile ProtoSchema PARSER;
    private static final ProtoMessageData2 DEFAULT_INSTANCE = new ProtoMessageData2();
    private int bitField0;
    private ProtoSubMessage subMessage;
    private ProtoBytes data = ProtoBytes.EMPTY;

    static {
        // Registering at class load lets the lite runtime find the default instance by class.
        ProtoLiteBase.registerDefaultInstance(ProtoMessageData2.class, DEFAULT_INSTANCE);
    }

    public final ProtoSubMessage getSubMessage() {
        ProtoSubMessage sub = this.subMessage;
        // Never returns null; an unset sub-message reads as its default instance.
        return sub == null ? ProtoSubMessage.getDefaultInstance() : sub;
    }

    public final boolean hasData() {
        return (bitField0 & 2) != 0;
    }

    public final ProtoBytes getData() {
        return data;
    }

    public static ProtoMessageData2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }




    @Override public final Object dispatchMethod(int method, ProtoLiteBase arg1) {
        switch (ProtoUtil.toMethodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] flags = {"", "", ""};
                ProtoMessageData2 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", flags);
            }

            case 3: {
                return new ProtoMessageData2();
            }

            case 4: {
                return new ProtoMessageData2Builder(ProtoMessageData2.DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 6: {
                // Double-checked locking on the volatile PARSER ensures only one parser is ever
                // created and published to all threads.
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageData2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                // Unsupported indexes, including 1, throw a NullPointerException.
                throw null;
        }
    }

    public final boolean hasSubMessage() {
        return (bitField0 & 1) != 0;
    }
}
