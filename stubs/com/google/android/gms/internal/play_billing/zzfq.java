// Stands in for Play Billing's internal protobuf InvalidProtocolBufferException (zzfq; Play Billing is not served).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzfq extends IOException {
    public zzfq(String message) {
        super(message);
    }
}
