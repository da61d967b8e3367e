/*
 * Singleton encoder that builds a messagingClientEventExtension descriptor when the class loads,
 * without keeping it; every encode call throws what createUnsupported returns.
 */
package unnamed;

public final class MessagingEventEncoder implements EventEncoder {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    static {
        FieldDescriptors.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AppExtKt.createUnsupported(obj);
    }
}
