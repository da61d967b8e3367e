/*
 * Lite protobuf message with a text field, a byte payload and an int state that is stored offset
 * by 2 from the value callers see. A single default instance is registered at class load. It backs
 * newBuilder, getDefaultInstance and every dispatch branch that needs a prototype.
 */
package unnamed;

public final class ProtoMessageData extends ProtoLiteBase {

    private int state;
    private static final ProtoMessageData DEFAULT_INSTANCE;
    private static volatile ProtoSchema PARSER;
    private String text = "";
    private ImmutableBytes payload = ImmutableBytes.EMPTY;


    static {
        ProtoMessageData instance = new ProtoMessageData();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefault(ProtoMessageData.class, instance);
    }

    public static ProtoMessageDataBuilder newBuilder() {
        return (ProtoMessageDataBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ImmutableBytes getPayload() {
        return this.payload;
    }

    public final void setText(String str) {
        str.getClass();
        this.text = str;
    }

    public final void setPayload(ImmutableBytes bytes) {
        bytes.getClass();
        this.payload = bytes;
    }

    public final int getState() {
        int x;
        switch (this.state) {
            case 0:
                x = 2;
                break;
            case 1:
                x = 3;
                break;
            case 2:
                x = 4;
                break;
            case 3:
                x = 5;
                break;
            case 4:
                x = 6;
                break;
            default:
                x = 0;
                break;
        }
        // Stored values 0 to 4 map to 2 to 6, and any other stored value maps to 1. Example:
        // setState(4) stores 2 and getState returns 4, while a stored 9 returns 1.
        return x == 0 ? 1 : x;
    }

    public final void setState(int i) {
        // There is no range check, so setState(1) stores -1, which getState then reports as 1.
        this.state = i - 2;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Object dispatch(int i, ProtoLiteBase message) {
        // Branches on the operation ordinal to return a new instance, a builder, the default
        // instance or the parser; any ordinal without a case throws.
        switch (ProtoUtil.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageData();
            case 4:
                return new ProtoMessageDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates one shared parser even
                // when threads race.
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
