// Stand-in for AppLovin SDK internal task (not served): only what DispatchRunnable's kind 25 branch uses.
package com.applovin.impl;

public class d5 {
    public static void e(d5 task, r4 request, q4.a listener) {
    }
}
