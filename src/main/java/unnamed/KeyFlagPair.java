/*
 * Value pair of a CacheKey and a boolean, with equals and hashCode both computed over the two
 * fields.
 */
package unnamed;

public final class KeyFlagPair {
    public final CacheKey key;
    public final boolean enabled;

    public KeyFlagPair(CacheKey cacheKey, boolean enabled) {
        this.key = cacheKey;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyFlagPair)) {
            return false;
        }
        KeyFlagPair keyFlagPair = (KeyFlagPair) obj;
        if (keyFlagPair.key.equals(this.key) && keyFlagPair.enabled == this.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash with the prime 1000003 and then XORs in Boolean's hash (1231 for
        // true, 1237 for false); a null key throws here.
        int hashCode = (this.key.hashCode() ^ 1000003) * 1000003;
        Boolean valueOf = Boolean.valueOf(this.enabled);
        return hashCode ^ valueOf.hashCode();
    }
}
