// Stand-in for AppLovin SDK internal request listener (not served): only what DispatchRunnable's kind 25 branch uses.
package com.applovin.impl;

public class q4 {
    public static class a {
    }
}
