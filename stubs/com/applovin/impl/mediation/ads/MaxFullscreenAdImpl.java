// Stand-in for AppLovin SDK internal fullscreen ad (not served): only what DispatchRunnable's kind 13 branch uses.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void a(b listener, String adUnitId, MaxError error) {
        }
    }
}
