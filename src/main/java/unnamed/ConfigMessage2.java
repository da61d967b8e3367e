/*
 * Message with three optional fields (mode, timestamp, name), each tracked by its own bit in
 * bitField0. The static setters store a value and set that field's bit. The runtime calls f with a
 * numbered request and gets back the default instance, a builder, a new instance or a
 * ProtoRawInfo2 description.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite {
	private static final ConfigMessage2 DEFAULT_INSTANCE;
	private int bitField0;
	private int mode;
	private long timestamp;
	private String name = "";

	static {
		ConfigMessage2 message2 = new ConfigMessage2();
		DEFAULT_INSTANCE = message2;
		// Registers the single default instance with the superclass under this class.
		GeneratedMessageLite.k(ConfigMessage2.class, message2);
	}

	public static ConfigMessage2Builder newBuilder() {
		return (ConfigMessage2Builder) DEFAULT_INSTANCE.g();
	}

	public static void setName(ConfigMessage2 message2, String value) {
		message2.bitField0 |= 2;
		message2.name = value;
	}

	public static void setTimestamp(ConfigMessage2 info, long value) {
		info.bitField0 |= 4;
		info.timestamp = value;
	}

	public static void setMode(ConfigMessage2 info, int index) {
		// The stored value is the argument minus 2, so setMode(m, 3) stores 1.
		info.mode = index - 2;
		info.bitField0 |= 1;
	}

	@Override
	public final Object f(int method) {
		// Shifts the request by one: 1 returns byte 1, 3 the ProtoRawInfo2, 4 a new instance, 5 a
		// builder and 6 the default instance. Any other value, 2 included, reaches throw null,
		// which raises NullPointerException.
		int i = method - 1;
		if (i != 0) {
			if (i != 2) {
				ProtoRawInfo2 protoRawInfo2;
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ConfigMessage2Builder(DEFAULT_INSTANCE);
				}
				return new ConfigMessage2();
			}
			Object[] objs = {"", "", "", ""};
			ConfigMessage2 message2 = DEFAULT_INSTANCE;
			protoRawInfo2 = new ProtoRawInfo2(message2, "", objs);
			return protoRawInfo2;
		}
		return (byte) 1;
	}
}
