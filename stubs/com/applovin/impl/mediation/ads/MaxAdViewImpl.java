// Stand-in for AppLovin SDK internal ad view (not served): only what DispatchRunnable's kind 12 branch uses.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, com.applovin.impl.mediation.ads.a.a ad, com.applovin.impl.mediation.d.b adapter) {
    }
}
