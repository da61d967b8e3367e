// Stand-in for AppLovin SDK internal error (not served): only what DispatchRunnable's kind 1 branch uses.
package com.applovin.impl.sdk;

public class AppLovinError {
    private final int code;

    public AppLovinError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
