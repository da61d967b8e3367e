/*
 * A lite protocol message whose behaviour is routed through dynamicMethod. parseFrom decodes bytes
 * against the shared DEFAULT_INSTANCE and checks the result before casting. dynamicMethod answers
 * numbered requests with a new instance, a builder, the default instance, schema info or a lazily
 * built parser. The static block creates DEFAULT_INSTANCE and registers it with ProtoLiteBase when
 * the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzige;

public final class AdsGeneratedMessage extends ProtoLiteBase {

    private int bitField0;
    private long timestamp;

    private UnknownFields unknownFields;

    private String name;

    private ProtoList items;

    private ProtoList extraItems;

    private ProtoEnumList enumValues;

    private ProtoEnumList enumList;

    private FirstField first;

    private SecondField second;

    private ThirdField third;

    /**
     * Fields start at shared empty constants instead of null: both enum lists share one empty
     * value, and both item lists share another.
     */
    public AdsGeneratedMessage() {
        this.unknownFields = UnknownFields.EMPTY;
        ProtoEnumList value = ProtoEmptyLists.EMPTY;
        this.enumList = value;
        this.enumValues = value;
        ProtoList listValue = ProtoLists.EMPTY;
        this.items = listValue;
        this.name = "";
        this.extraItems = listValue;
    }

    public static AdsGeneratedMessage parseFrom(byte[] data, ProtoRegistry globalRegistry) throws zzige {
        // The whole array is parsed, since data.length is passed as the length, and
        // checkInitialized runs before the message is cast and returned.
        ProtoLiteBase message = ProtoLiteBase.parse(DEFAULT_INSTANCE, data, data.length, globalRegistry);
        ProtoLiteBase.checkInitialized(message);
        return (AdsGeneratedMessage) message;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg0) {
        // Cases match the ordinal returned by SwitchHelpers.ordinalOf, not the method argument
        // itself.
        switch (SwitchHelpers.ordinalOf(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", ItemField.class, "", "", "", "", "", ""};
                final ProtoRawInfo info = new ProtoRawInfo(DEFAULT_INSTANCE,
                        "",
                        objects
                );
                return info;
            }
            default: {
                throw null;
            }
            case 3: {
                return new AdsGeneratedMessage();
            }
            case 4: {
                return new AdsGeneratedMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                final ProtoLiteBase defaultInstance = DEFAULT_INSTANCE;
                return defaultInstance;
            }
            case 6: {
                ProtoSchema parser = PARSER;
                if (parser == null) {
                    // PARSER is read again under the class lock so that threads racing on first
                    // use create a single parser; the volatile field makes the stored parser
                    // visible to other threads.
                    synchronized (AdsGeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    private static volatile ProtoSchema PARSER;
    private static final AdsGeneratedMessage DEFAULT_INSTANCE;

    static {
        AdsGeneratedMessage instance = new AdsGeneratedMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefault(AdsGeneratedMessage.class, instance);
    }

}
