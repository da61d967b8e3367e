/*
 * Builder type that wraps the given lite message through ProtoBuilderBase.
 */
package unnamed;

public final class ProtoLiteWrapper extends ProtoBuilderBase
{
    public ProtoLiteWrapper(final ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
