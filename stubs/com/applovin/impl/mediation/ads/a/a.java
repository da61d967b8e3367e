// Stand-in for AppLovin SDK internal mediated ad (com.applovin.impl.mediation.ads.a.a, not served): only what DispatchRunnable's kind 12 branch uses.
package com.applovin.impl.mediation.ads.a;

public class a {
}
