// Stands in for protobuf-lite's internal Schema: makes, fills and freezes messages.
package unnamed;

import com.google.android.gms.internal.play_billing.zzfq;

public interface WireSchema {
    ParsedMessage newInstance();

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] buffer, int offset, int limit, ParseState state) throws zzfq;
}
