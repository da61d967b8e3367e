// Stand-in for AppLovin MAX's internal mediation listener (com.applovin.impl.mediation.c, not served): its posted
// lambda a does nothing on the host.
package com.applovin.impl.mediation;

import com.applovin.impl.t2;

public class c {
    public static void a(c listener, t2 ad) {
    }
}
