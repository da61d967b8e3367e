// Stands in for protobuf-lite's internal MessageSchema: parses a group-encoded message.
package unnamed;

import com.google.android.gms.internal.play_billing.zzfq;

public interface SchemaImpl extends WireSchema {
    int parseGroupMessage(Object message, byte[] buffer, int offset, int limit, int endTag, ParseState state) throws zzfq;
}
