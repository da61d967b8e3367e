/*
 * Adds nothing to WrapperBase; only forwards the delegate to its constructor.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(ProtoLiteBase delegate) {
        super(delegate);
    }
}
