/*
 * Keeps a name, empty by default, and an optional config. A default instance created in the static
 * block backs getDefaultInstance, newBuilder, parseFrom and the lazily built parser. Both getters
 * return a value even when nothing was set, since a missing config reads as StringConfig's default
 * instance. setConfig marks presence in bit 0 of bitField0_, while setName changes no bits.
 */
package unnamed;

/**
 * Message with a string name and an inner configuration message pointer.
 */
public final class StringSettingsMessage extends ProtoLiteBase {

    private StringConfig config_;
    private String name_ = "";
    private int bitField0_;

    public final StringConfig getConfig() {
        StringConfig value = this.config_;
        if (value == null) {
            value = StringConfig.getDefaultInstance();
        }
        return value;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String value) {
        // getClass() throws a NullPointerException on null, so name_ never becomes null.
        value.getClass();
        this.name_ = value;
    }

    public final void setConfig(StringConfig value) {
        // The same null check applies here, so a null config fails before the presence bit is set.
        value.getClass();
        this.config_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg) {
        // The indexes match ExportConfigMessage: 0 returns 1 for the initialization check, 3 a new
        // instance, 4 a builder, 2 the raw schema info, 5 the default instance and 6 the parser.
        switch (MethodIds.toIndex(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new StringSettingsMessage();
            case 4:
                return new StringSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] fields = {"", "", ""};
                String header = "";
                return new ProtoRawInfo(DEFAULT_INSTANCE, header, fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class with a volatile PARSER, so the parser is
                // created only once.
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    synchronized (StringSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unmapped index ends in a NullPointerException.
                throw null;
        }
    }

    static {
        // The default must be set and registered before parseFrom, newBuilder or dynamicMethod use
        // it.
        StringSettingsMessage instance = new StringSettingsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(StringSettingsMessage.class, instance);
    }

    public static StringSettingsMessage parseFrom(ByteStringValue data, ExtensionLookup registry) {
        return (StringSettingsMessage) ProtoLiteBase.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static StringSettingsMessageBuilder newBuilder() {
        return (StringSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final StringSettingsMessage DEFAULT_INSTANCE;
    private static volatile ProtoSchema PARSER;

}
