/*
 * Concrete builder that hands a message's default instance to its base builder.
 */
package unnamed;

public final class ProtoBuilder extends ProtoBuilderBase {

    public ProtoBuilder(ProtoLiteBase defaultInstance) {
        super(defaultInstance);
    }
}
