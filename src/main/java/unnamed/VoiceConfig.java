/*
 * A protocol-buffer lite message that holds a list of string items, a name and four nested config
 * messages. A static default instance is registered with GeneratedMessageLite.k when the class
 * loads, and newBuilder gets builders from it through g(). Each static setter writes its field and
 * sets a presence bit in bitField0: audio 1, name 2, video 4, source 8 and export 0x10. Before
 * adding, addItems replaces the item list with a mutable one if the current list is not mutable.
 */
package unnamed;

public final class VoiceConfig
        extends GeneratedMessageLite {

    /**
     * Created and registered once in the static block. f returns it for ordinal 6, and newBuilder
     * starts from it.
     */
    private static final VoiceConfig DEFAULT_INSTANCE;

    static {
        VoiceConfig defaultInstance = new VoiceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.k(VoiceConfig.class, defaultInstance);
    }

    /**
     * Starts as ArrayMessageList.EMPTY; addItems swaps in a mutable list before the first add.
     */
    private MessageList items = ArrayMessageList.EMPTY;

    private String name = "";
    private ExportConfigMessage exportConfig;
    private ConfigMessage2 audioConfig;
    private VideoConfigMessage videoConfig;
    private SourceConfigMessage sourceConfig;
    private int bitField0;

    public static VoiceConfigBuilder newBuilder() {
        return (VoiceConfigBuilder) DEFAULT_INSTANCE.g();
    }

    // Answers the lite runtime's method requests by ordinal.
    @Override
    public final Object f(int i) {
        // Example: i = 1 gives 0 and returns byte 1. i = 3 returns a ProtoRawInfo2 over the
        // default instance. i = 4 builds a new VoiceConfig, i = 5 a new builder, and i = 6 returns
        // the default. i = 2, or any value outside 1 and 3 to 6, reaches throw null, which throws
        // NullPointerException.
        int i4 = i - 1;
        if (i4 != 0) {
            if (i4 != 2) {
                if (i4 != 3) {
                    if (i4 != 4) {
                        if (i4 != 5) {
                            throw null;
                        }
                        return VoiceConfig.DEFAULT_INSTANCE;
                    } else {
                        return new VoiceConfigBuilder(VoiceConfig.DEFAULT_INSTANCE);
                    }
                }
                return new VoiceConfig();
            } else {
                VoiceConfig defaultInstance = VoiceConfig.DEFAULT_INSTANCE;

                Object[] objArr = {"", "", "", "", "", "", ""};
                return new ProtoRawInfo2(defaultInstance, "", objArr);
            }
        }
        byte b = 1;
        return (byte)b;
    }

    public static void addItems(VoiceConfig message, String item) {
        // A null item throws NullPointerException before the list is touched.
        if (item == null)
            throw null;

        // When the list is not mutable, it is replaced by withCapacity of twice its size before
        // the add. For example, a list of 5 items requests capacity 10.
        if (!((BaseMessageList) message.items).mutable) {
            int k = message.items.size();
            message.items = message.items.withCapacity(k + k);
        }

        message.items.add(item);
    }

    public static void setName(VoiceConfig voiceConfig, String str) {
        // Bit 2 records that name was set.
        voiceConfig.bitField0 |= 2;
        voiceConfig.name = str;
    }

    public static void setExportConfig(VoiceConfig voiceConfig, ExportConfigMessage configMessage) {
        voiceConfig.exportConfig = configMessage;
        voiceConfig.bitField0 |= 0x10;
    }

    public static void setAudioConfig(VoiceConfig voiceConfig, ConfigMessage2 configMessage) {
        voiceConfig.audioConfig = configMessage;
        voiceConfig.bitField0 |= 1;
    }

    public static void setSourceConfig(VoiceConfig voiceConfig, SourceConfigMessage configMessage) {
        voiceConfig.sourceConfig = configMessage;
        voiceConfig.bitField0 |= 8;
    }

    public static void setVideoConfig(VoiceConfig voiceConfig, VideoConfigMessage configMessage) {
        voiceConfig.videoConfig = configMessage;
        voiceConfig.bitField0 |= 4;
    }
}
