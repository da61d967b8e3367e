// Stand-in for AppLovin SDK AppLovinPostbackListener (not served): only what DispatchRunnable's kind 23 branch uses.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
