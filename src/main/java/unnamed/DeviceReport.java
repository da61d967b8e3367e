/*
 * Holds one device report as a message object. It carries a repeated list of EventRecord entries,
 * string and numeric device and timing fields, a second repeated list, and two int codes. Each
 * setter stores its value and sets its own bit in bitField0 to mark the field present. The
 * repeated lists are swapped for mutable copies on the first add. dynamicMethod gives the runtime
 * the schema, new instances, builders, the shared default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class DeviceReport extends ProtoLiteBase {
    private static final DeviceReport DEFAULT_INSTANCE;
    private static volatile ProtoSchema parser;
    /**
     * Presence bits, one per scalar field: 1 timestamp, 2 deviceModel, 4 osVersion, 8 appVersion,
     * 16 platform, 32 brand, 64 durationMs, 128 manufacturer, 256 locale, 512 startTime, 1024
     * endTime, 2048 state, 4096 result. The lists have no bit. Setting only timestamp and brand
     * gives 1 | 32 = 33.
     */
    private int bitField0;
    private ProtoList events = ProtoLists.EMPTY;
    private long timestamp;
    private String deviceModel = "";
    private String osVersion = "";
    private String appVersion = "";
    private int platform;
    private String brand = "";
    private long durationMs;
    private String manufacturer = "";
    private String locale = "";
    private long startTime;
    private long endTime;
    private ProtoEnumList entries = ProtoEmptyLists.EMPTY;
    private int state;
    private int result;

    /**
     * Copy-on-write: a list that is not mutable, such as the initial empty one, is replaced by a
     * mutable copy with room for twice its size before the add. For example, 3 existing events
     * yield a copy with capacity 6.
     */
    public void addEvent(EventRecord record) {
        ProtoList list = this.events;
        if (!((ProtoListBase) list).isMutable) {
            int size = list.size();
            this.events = list.copyWithCapacity(size + size);
        }
        this.events.add(record);
    }

    public void clearEvents() {
        this.events = ProtoLists.EMPTY;
    }

    public void setTimestamp(long value) {
        this.bitField0 |= 1;
        this.timestamp = value;
    }

    public void setDeviceModel(String value) {
        // getClass() rejects null with NullPointerException before the presence bit is set, so a
        // failed call leaves the message unchanged.
        value.getClass();
        this.bitField0 |= 2;
        this.deviceModel = value;
    }

    public void setOsVersion(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.osVersion = value;
    }

    public void setAppVersion(String value) {
        value.getClass();
        this.bitField0 |= 8;
        this.appVersion = value;
    }

    public void setPlatform(int value) {
        // Stores the argument minus one, so setPlatform(3) keeps 2 in the field.
        this.platform = value - 1;
        this.bitField0 |= 16;
    }

    public void setBrand(String value) {
        value.getClass();
        this.bitField0 |= 32;
        this.brand = value;
    }

    public void setDurationMs(long value) {
        this.bitField0 |= 64;
        this.durationMs = value;
    }

    public void setManufacturer(String value) {
        value.getClass();
        this.bitField0 |= 128;
        this.manufacturer = value;
    }

    public void setLocale(String value) {
        value.getClass();
        this.bitField0 |= 256;
        this.locale = value;
    }

    public void setStartTime(long value) {
        this.bitField0 |= 512;
        this.startTime = value;
    }

    public void setEndTime(long value) {
        this.bitField0 |= 1024;
        this.endTime = value;
    }

    /**
     * Same copy-on-write step as addEvent, then hands the incoming list and the now-mutable one to
     * ProtoHelper.appendAll.
     */
    public void addEntries(ProtoEnumList values) {
        List entriesList = this.entries;
        int size;
        if (!((ProtoListBase) entriesList).isMutable) {
            size = entriesList.size();
            this.entries = ((ProtoEmptyLists) entriesList).copyWithCapacity(size + size);
        }
        ProtoHelper.appendAll(values, this.entries);
    }

    public void setState(int value) {
        // Stores the argument minus two, so setState(5) keeps 3. setResult below stores its value
        // unchanged.
        this.state = value - 2;
        this.bitField0 |= 2048;
    }

    public void setResult(int value) {
        this.result = value;
        this.bitField0 |= 4096;
    }

    static {
        // The default instance is created and registered once, at class load. newBuilder and
        // dynamicMethod both build from it.
        DeviceReport instance = new DeviceReport();
        DEFAULT_INSTANCE = instance;
        registerDefault(DeviceReport.class, instance);
    }

    public DeviceReport() {
    }

    public static DeviceReportBuilder newBuilder() {
        return (DeviceReportBuilder) DeviceReport.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg) {
        // Dispatches on the runtime's method index: 0 returns the constant byte 1, 2 the field
        // descriptor info, 3 a new empty message, 4 a builder, 5 the default instance and 6 the
        // parser. Any other index, including 1, reaches throw null, which throws
        // NullPointerException.
        switch (ProtoUtil.methodIndex(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventRecord.class, "", "", "", "", "", Platform.VERIFIER, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DeviceReport();
            case 4:
                return new DeviceReportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent callers create at most one parser.
                ProtoSchema schema = parser;
                if (schema == null) {
                    synchronized (DeviceReport.class) {
                        schema = parser;
                        if (schema == null) {
                            schema = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            parser = schema;
                        }
                    }
                }
                return schema;
            default:
                throw null;
        }
    }

}
