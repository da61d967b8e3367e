// Stand-in for AppLovin SDK AppLovinAdLoadListener (not served): only what DispatchRunnable's kind 0/1 branch uses.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
