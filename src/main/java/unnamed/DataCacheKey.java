/*
 * Combines a source key and a signature key into one cache key. Digest, equality, hash and text
 * all use both parts, so two keys match only when both parts match.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Source bytes go in before signature bytes, so swapping the two parts yields a different
        // digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    public boolean equals(Object o) {
        boolean result;
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey)o;
            if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public int hashCode() {
        // Uses the 31-multiplier scheme over the same two fields that equals compares, so equal
        // keys always get equal hashes.
        int result = this.sourceKey.hashCode();
        return result * 31 + this.signature.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append('}');
        return sb.toString();
    }
}
