/*
 * Declares a message type whose one default instance is created and registered with
 * ProtoMessageBase when the class loads. invokeMethod answers numbered requests with that
 * instance, a fresh instance, a builder or message info.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    private int approxSize;
    private boolean relaxDataFlag;
    private static final ProtoMessage defaultInstance;

    static {
        ProtoMessage instance = new ProtoMessage();
        defaultInstance = instance;

        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object invokeMethod(int method) {
        Object result;
        String name = "";
        String insertedName = "";
        // Request numbers are shifted down by one. Request 1 returns the byte 1, 3 builds message
        // info from the default instance with empty strings, 4 a new instance, 5 a builder and 6
        // the shared default. Request 2 and any other number throw a NullPointerException through
        // throw null.
        switch (method - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1:
                throw null;
            case 2: {
                result = new ProtoRawInfo2(defaultInstance, "", new Object[]{insertedName, name});
                break;
            }
            case 3: {
                result = new ProtoMessage();
                break;
            }
            case 4:
                result = new ProtoNewBuilder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            default:
                throw null;
        }

        return result;
    }
}
