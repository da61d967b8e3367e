// Stand-in for AppLovin MAX's internal mediation listener (com.applovin.impl.mediation.b, not served): its posted
// lambda a does nothing on the host.
package com.applovin.impl.mediation;

import com.applovin.impl.t2;

public class b {
    public static void a(b listener, t2 ad) {
    }
}
