/*
 * Each invoke builds a new FileHelper from owner, which must be a Context or the cast fails; kind
 * is not read.
 */
package unnamed;

import android.content.Context;

/** Lazily supplies the FileHelper of a context (kind 17: RenderService). */
public final class FileHelperSupplier implements Initializer {
    public final int kind;
    public final Object owner;

    public FileHelperSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new FileHelper((Context) owner);
    }
}
