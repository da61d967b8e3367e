// Stand-in for AppLovin MAX MaxAdReviewListener (not served): only what DispatchRunnable's kind default branch uses.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
