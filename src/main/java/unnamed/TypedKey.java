/*
 * Identifies a key by its class and its identifier bytes; equality and hash use both, and toString
 * gives the class's simple name followed by the identifier.
 */
package unnamed;

import java.util.Objects;

public final class TypedKey {
    public final Class type;
    public final ByteSequence identifier;

    public TypedKey(Class<?> cls, ByteSequence identifier) {
        this.type = cls;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey typedKey = (TypedKey) obj;
        return typedKey.type.equals(this.type) && typedKey.identifier.equals(this.identifier);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.type, this.identifier});
    }

    @Override
    public final String toString() {
        String simpleName = this.type.getSimpleName();
        String valueOf = String.valueOf(this.identifier);
        // The builder is pre-sized to both parts plus 21, the length of the ", object identifier:
        // " separator.
        return ProtoUtil.concat(new StringBuilder((simpleName.length() + 21) + valueOf.length()), simpleName, ", object identifier: ", valueOf);
    }
}
