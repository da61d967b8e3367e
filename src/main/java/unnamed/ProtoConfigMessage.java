/*
 * A protobuf-lite style message with three int fields. Its dynamicMethod answers requests by the
 * kind ProtoUtil.getMethodKind derives from the method code: an initialization flag, raw message
 * info, a new instance, a builder, the shared default instance or a lazily made parser. The
 * default instance is created and registered with ProtoLiteBase when the class loads.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoLiteBase {

    public static final int FIRST_METHOD = 1;
    public static final int SECOND_METHOD = 2;
    private static volatile ProtoSchema PARSER;

    /**
     * Declared before the static block so it is already set when registered, since static
     * initializers run in textual order.
     */
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    static {
        ProtoLiteBase.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase other) {
        switch (ProtoUtil.getMethodKind(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        ""
                };

                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the shared parser once, under the class lock
                ProtoSchema parser = PARSER;
                // PARSER is volatile, so the second read inside the lock sees a parser that
                // another thread stored, and only one parser is ever created.
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null throws NullPointerException for any other kind.
                throw null;
        }
    }

}
