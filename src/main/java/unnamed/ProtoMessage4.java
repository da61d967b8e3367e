/*
 * Protobuf-lite message holding a config submessage, a bytes payload and an int count. One default
 * instance is registered when the class loads and acts as the template for parsing, builders and
 * the parser. dynamicMethod answers the runtime's generic requests by ordinal, returning new
 * instances, builders, the default instance or the lazily created parser.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoLiteBase
{
    private ConfigMessage config;
    /**
     * Starts as EMPTY and setPayload rejects null, so getPayload never returns null.
     */
    private ProtoBytes payload = ProtoBytes.EMPTY;
    private int count;
    private static final ProtoMessage4 defaultInstance;
    private int bitField;
    private static volatile ProtoSchema parser;
    
    public static ProtoMessage4 parseFrom(final ProtoBytes bytes, final ProtoExtensionRegistry registry) {
        return (ProtoMessage4)ProtoLiteBase.parseMessage(ProtoMessage4.defaultInstance, bytes, registry);
    }
    
    public final ConfigMessage getConfig() {
        final ConfigMessage config = this.config;
        // An unset config reads as the shared default instance instead of null. Bit 0 of bitField,
        // set in setConfig, records that a value was assigned.
        if (config == null) {
            return ConfigMessage.getDefaultInstance();
        }
        return config;
    }
    
    public final ProtoBytes getPayload() {
        return this.payload;
    }
    
    public final void setConfig(final ConfigMessage config) {
        this.config = config;
        this.bitField |= 0x1;
    }
    
    public final void setPayload(final ProtoBytes payload) {
        // Calling getClass throws NullPointerException when payload is null, before the field
        // changes.
        payload.getClass();
        this.payload = payload;
    }
    
    static {
        registerDefaultInstance(ProtoMessage4.class, defaultInstance = new ProtoMessage4());
    }
    
    @Override
    public final Object dynamicMethod(final int method, final ProtoLiteBase argument) {
        switch (ProtoUtil.ordinalOf(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new ProtoRawInfo(ProtoMessage4.defaultInstance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new ProtoMessage4Builder(ProtoMessage4.defaultInstance);
            }
            case 5: {
                return ProtoMessage4.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the unlocked read of the volatile field is the fast
                // path, and the re-check under the class lock makes sure only one parser is
                // created when threads race.
                ProtoSchema parser = ProtoMessage4.parser;
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = ProtoMessage4.parser;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(ProtoMessage4.defaultInstance);
                            ProtoMessage4.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any ordinal not handled above ends here, and throw null raises a NullPointerException.
        throw null;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder)ProtoMessage4.defaultInstance.createBuilder();
    }
    
    public static ProtoSchema getParser() {
        return ProtoMessage4.defaultInstance.getParserForType();
    }
}
