// Stand-in for AppLovin SDK internal ad review helper (not served): only what DispatchRunnable's kind default branch uses.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class l2 {
    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }
}
