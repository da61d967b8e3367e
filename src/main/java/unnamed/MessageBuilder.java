/*
 * Thin builder that passes its message instance to ProtoLiteBuilder unchanged.
 */
package unnamed;

/**
 * Builder for messages.
 */
public final class MessageBuilder extends ProtoLiteBuilder {
    public MessageBuilder(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
