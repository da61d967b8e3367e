/*
 * Thin subclass that hands its ProtoLiteBase to ProtoWrapperBase, adding nothing.
 */
package unnamed;

public final class QueueWrapper extends ProtoWrapperBase {
    public QueueWrapper(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
