/*
 * Keeps a config, a version and a byte payload, and answers the generic message runtime through
 * dynamicMethod. One default instance, built in the static block, backs getDefaultInstance,
 * newBuilder, parseFrom and the lazily created parser. Fields start at their defaults: the payload
 * is empty, and a null config reads back as ExportConfig's default instance. setConfig records
 * that a config was set in bit 0 of bitField0_, while setPayload changes no bits.
 */
package unnamed;

/**
 * Protobuf-lite message holding an {@link ExportConfig}, a version and a byte payload.
 */
public final class ExportConfigMessage extends ProtoLiteBase {
    private ExportConfig config_;
    private int bitField0_;
    private int version_;
    private ByteStringValue payload_;

    public ExportConfigMessage() {
        this.payload_ = ByteStringValue.EMPTY;
    }

    public static ExportConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ExportConfig getConfig() {
        ExportConfig value = this.config_;
        return value == null ? ExportConfig.getDefaultInstance() : value;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteStringValue getPayload() {
        return this.payload_;
    }

    public final void setConfig(ExportConfig value) {
        this.config_ = value;
        this.bitField0_ |= 1;
    }

    public final void setPayload(ByteStringValue value) {
        // getClass() serves as a null check, so a null payload throws a NullPointerException
        // before the field changes.
        value.getClass();
        this.payload_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg) {
        // toIndex maps the runtime's request code to an index: 0 answers the initialization check
        // with 1, 3 builds a fresh instance, 4 a builder, 2 the raw schema info, 5 returns the
        // default instance and 6 the parser.
        switch (MethodIds.toIndex(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExportConfigMessage();
            case 4:
                return new ExportConfigMessageBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] fields = {"", "", "", ""};
                String header = "";
                return new ProtoRawInfo(DEFAULT_INSTANCE, header, fields);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: PARSER is volatile, so the parser is
                // created once and later callers skip the lock.
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    synchronized (ExportConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other index ends in a NullPointerException.
                throw null;
        }
    }

    static {
        // The default instance must exist and be registered before any static helper below runs,
        // since each of them reads it.
        ExportConfigMessage instance = new ExportConfigMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExportConfigMessage.class, instance);
    }

    public static ExportConfigMessage parseFrom(ByteStringValue data, ExtensionLookup registry) {
        return (ExportConfigMessage) ProtoLiteBase.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ExportConfigMessageBuilder newBuilder() {
        return (ExportConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSchema parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final ExportConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoSchema PARSER;
}
