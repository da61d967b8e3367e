/*
 * A message class whose shared default instance is registered with LiteMessage when the class
 * loads; dispatchMethod returns the object for a numbered request.
 */
package unnamed;

public final class FlagMessage extends LiteMessage {
    private static final FlagMessage defaultInstance = new FlagMessage();

    private int presenceFlags;

    private boolean enabled;

    static {
        LiteMessage.register(FlagMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // method - 1 maps request 1 to case 0 (the byte 1), 3 to the ProtoRawInfo, 4 to a new
        // message, 5 to a ProtoBuilder and 6 to the default instance; request 2 and any other
        // value reach throw null and raise a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoRawInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new FlagMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
