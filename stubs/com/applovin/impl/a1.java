// Stand-in for AppLovin SDK internal ad loader (not served): only what DispatchRunnable's kind 21/22 branch uses.
package com.applovin.impl;

import java.util.List;

public class a1 {
    public static void c(a1 loader, com.applovin.impl.sdk.ad.b ad, unnamed.AdResultCallback callback) {
    }

    public static void a(a1 loader, List ads, unnamed.AdResultCallback callback) {
    }
}
