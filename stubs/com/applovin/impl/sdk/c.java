// Stand-in for AppLovin SDK internal ad load manager (not served): only what DispatchRunnable's kind 24 branch uses.
package com.applovin.impl.sdk;

public class c {
    public static void a(c manager, com.applovin.impl.sdk.ad.b ad, b listener) {
    }

    public static class b {
    }
}
