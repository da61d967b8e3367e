/*
 * Immutable key that compares by id and type only; name is carried along but ignored by equals and
 * hashCode.
 */
package unnamed;

public final class CacheKey {
    public final long id;
    public final String name;
    public final int type;

    public CacheKey(int type, long id, String name) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) obj;
        return that.id == this.id && that.type == this.type;
    }

    @Override
    public final int hashCode() {
        // Keeps the low 32 bits of id, so keys equal under equals always share a hash.
        return (int) this.id;
    }
}
