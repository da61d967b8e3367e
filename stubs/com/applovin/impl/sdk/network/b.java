// Stand-in for AppLovin SDK internal postback service (not served): only what DispatchRunnable's kind 23 branch uses.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void e(b service, d request, AppLovinPostbackListener listener) {
    }
}
