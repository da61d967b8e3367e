/*
 * Protobuf-lite message with three string fields, a bit field and unknown fields that start empty.
 * Its behavior lives in f, which the lite runtime calls with an operation code to get the
 * initialization flag, message info, new instances, builders or the default. The static block
 * registers the shared default instance for this class, so the runtime can look it up before any
 * message is built or parsed.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage defaultInstance = new SettingsMessage();
    private int bitField;
    private ByteString unknownFields = ByteString.EMPTY;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object f(int methodToInvoke) {
        // Code 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a builder
        // over the default and 6 the default; every other code, including 2, throws.
        int kind = methodToInvoke - 1;
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            throw null;
                        }
                        return SettingsMessage.defaultInstance;
                    }
                    return new MessageBuilder(SettingsMessage.defaultInstance);
                }
                return new SettingsMessage();
            }
            // A new array is built on every code-3 call and passed with the default instance to
            // RawMessageInfo.
            Object[] defaults = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    FieldTypes.DEFAULT,
            };
            SettingsMessage instance = SettingsMessage.defaultInstance;
            return new RawMessageInfo(instance, "", defaults);
        }
        return (byte) 1;
    }
}
