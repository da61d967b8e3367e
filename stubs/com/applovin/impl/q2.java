// Stand-in for AppLovin SDK internal mediation adapter wrapper (not served): only what DispatchRunnable's kind 26 branch uses.
package com.applovin.impl;

public class q2 {
}
