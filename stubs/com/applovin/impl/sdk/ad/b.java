// Stand-in for AppLovin SDK internal ad (not served): only what DispatchRunnable's kind 21/24 branch uses.
package com.applovin.impl.sdk.ad;

public class b {
}
