// Stands in for protobuf-lite's InvalidProtocolBufferException factories: throws the parse error with the message.
package unnamed;

import com.google.android.gms.internal.play_billing.zzfq;

public final class ProtoErrors {
    public static void fail(String message) throws zzfq {
        throw new zzfq(message);
    }
}
