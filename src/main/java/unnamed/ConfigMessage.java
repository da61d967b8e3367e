/*
 * Protobuf-lite message class whose behavior lives in the dispatch method f. The lite runtime
 * calls f with an operation code to get the initialization flag, message info, new instances,
 * builders or the shared default instance. The static block registers the default instance so the
 * runtime can find it by class before any message is built or parsed.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    private int bitField;
    private ProtoMessage3 subMessage;
    private ProtoDetail detail;
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object f(int methodToInvoke) {
        // Codes are shifted down by one: 1 returns the initialized flag, 3 message info, 4 a new
        // empty message, 5 a builder seeded with the default, 6 the default; any other code,
        // including 2, ends in a throw.
        int kind = methodToInvoke - 1;
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            throw null;
                        }
                        return ConfigMessage.defaultInstance;
                    }
                    return new MessageBuilder(ConfigMessage.defaultInstance);
                }
                return new ConfigMessage();
            }
            Object[] defaults = new Object[]{
                    "",
                    "",
                    "",
                    "",
            };
            ConfigMessage instance = ConfigMessage.defaultInstance;
            return new RawMessageInfo(instance, "", defaults);
        }
        // Code 1 always answers 1, reporting the message as initialized without inspecting any
        // field.
        return (byte) 1;
    }
}
