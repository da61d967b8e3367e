/*
 * A LinkedHashMap capped by a CacheConfig's maxSize that appends each evicted key, with its
 * entry's creation time, to the config's evicted list.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLruMap extends LinkedHashMap {
    public final CacheConfig config;

    public BoundedLruMap(CacheConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        CacheConfig config = this.config;
        synchronized (config) {
            // LinkedHashMap calls this after each insertion: with maxSize 2, a third put makes
            // size 3, so the eldest is recorded and dropped. Keys must be Strings and values
            // CacheEntry objects, or the casts fail.
            if (size() > config.maxSize) {
                config.evicted.add(new Pair<>((String) eldest.getKey(), ((CacheEntry) eldest.getValue()).creationTime));
                if (size() > config.maxSize) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
