// Stand-in for AppLovin SDK internal mediation adapter (not served): only what DispatchRunnable's kind 12 branch uses.
package com.applovin.impl.mediation;

public class d {
    public static class b {
    }
}
